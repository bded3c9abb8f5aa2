// Stand-in for Firebase platform-info's shared registry of global library versions.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
    public static GlobalLibraryVersionRegistrar INSTANCE;
    public final int kind;

    public GlobalLibraryVersionRegistrar(int kind) {
        this.kind = kind;
    }
}
