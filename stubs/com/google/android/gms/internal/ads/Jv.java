// Stand-in for an internal Google Mobile Ads class; only the members the app uses, doing nothing.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class Jv {
    public Rv b;

    public WebView c() {
        return null;
    }
}
