// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;

public class n8 {
    public static void g(n8 owner, e_2 request, AppLovinPostbackListener listener) {
    }
}
