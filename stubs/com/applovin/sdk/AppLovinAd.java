// Stand-in for AppLovin's AppLovinAd type; the app only passes it along.
package com.applovin.sdk;

public interface AppLovinAd {
}
