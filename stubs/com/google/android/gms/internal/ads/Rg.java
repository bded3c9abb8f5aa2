// Stand-in for an internal Google Mobile Ads class; only the members the app uses, doing nothing.
package com.google.android.gms.internal.ads;

public class Rg {
    public void A() {
    }
}
