// Stand-in for Firebase platform-info's library-version entry.
package com.google.firebase.platforminfo;

public abstract class LibraryVersion {
}
