// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static void b(AppLovinAdServiceImpl owner, AppLovinError error, AppLovinAdLoadListener listener) {
    }

    public static void f(AppLovinAdServiceImpl owner, AppLovinAd ad, AppLovinAdLoadListener listener) {
    }
}
