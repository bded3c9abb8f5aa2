// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl owner, a_2.a_3 ad, com.applovin.impl.i request) {
    }
}
