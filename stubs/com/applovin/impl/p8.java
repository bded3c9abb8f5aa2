// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

import android.webkit.WebView;

public class p8 {
    public static void b(WebView webView, String script, u4_2 result) {
    }
}
