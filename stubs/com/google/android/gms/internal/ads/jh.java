// Stand-in for an internal Google Mobile Ads class; only the members the app uses, doing nothing.
package com.google.android.gms.internal.ads;

public interface jh {
    void m(String name, int code, String detail, boolean flag);
}
