// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.j5_2;

public class b_2 {
    public static Object E(j5_2 value) {
        return null;
    }

    public static Object p(j5_2 value) {
        return null;
    }

    public static Object t(j5_2 value) {
        return null;
    }
}
