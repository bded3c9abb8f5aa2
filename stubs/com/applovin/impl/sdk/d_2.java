// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.sdk;

public class d_2 {
    public static void a(d_2 owner, com.applovin.impl.sdk.ad.b_2 ad, b_2 listener) {
    }

    public static class b_2 {
    }
}
