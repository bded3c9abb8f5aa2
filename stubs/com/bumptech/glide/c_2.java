// Stand-in for the WebView library's feature check: plain, no feature is offered.
package com.bumptech.glide;

public abstract class c_2 {
    public static boolean m(String feature) {
        return false;
    }
}
