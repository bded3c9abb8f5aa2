// Stand-in for an internal Google Mobile Ads class; only the members the app uses, doing nothing.
package com.google.android.gms.internal.ads;

public class eA {
    public static eA G(int code, String message, Object cause) {
        return new eA();
    }
}
