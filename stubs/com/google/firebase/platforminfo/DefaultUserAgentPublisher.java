// Stand-in for Firebase platform-info's user-agent publisher built from the library-version entries.
package com.google.firebase.platforminfo;

import java.util.Set;

public class DefaultUserAgentPublisher {
    public final Set libraryVersions;
    public final GlobalLibraryVersionRegistrar gamesSDKRegistrar;

    public DefaultUserAgentPublisher(Set libraryVersions, GlobalLibraryVersionRegistrar gamesSDKRegistrar) {
        this.libraryVersions = libraryVersions;
        this.gamesSDKRegistrar = gamesSDKRegistrar;
    }
}
