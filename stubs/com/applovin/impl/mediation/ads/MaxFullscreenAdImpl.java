// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.e3_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public static void b(b_2 owner, String adUnitId, MaxError error) {
        }

        public static void d(b_2 owner, e3_2 item, MaxAd ad) {
        }
    }
}
