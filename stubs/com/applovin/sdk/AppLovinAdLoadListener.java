// Stand-in for AppLovin's AppLovinAdLoadListener type; the app only passes it along.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
