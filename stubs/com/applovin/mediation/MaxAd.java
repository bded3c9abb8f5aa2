// Stand-in for AppLovin's loaded-ad description; the app only passes it along.
package com.applovin.mediation;

public class MaxAd {
}
