// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class v2_2 {
    public static void j(MaxAdReviewListener listener, String value, MaxAd ad) {
    }
}
