// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.j5_2;

public class AppLovinNativeAdImpl {
    public static Object p(j5_2 value) {
        return null;
    }
}
