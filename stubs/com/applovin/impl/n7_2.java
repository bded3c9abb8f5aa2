// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

import com.applovin.impl.sdk.l_2;

public class n7_2 {
    public static void b(l_2 sdk, String value, com.applovin.impl.sdk.ad.b_2 ad) {
    }
}
