// Stand-in for an internal Google Mobile Ads class; only the members the app uses, doing nothing.
package com.google.android.gms.internal.ads;

import app.ads.model.AdLoadError;

public class uo {
    public static String Y3(AdLoadError error) {
        return String.valueOf(error);
    }

    public void V3(String message) {
    }
}
