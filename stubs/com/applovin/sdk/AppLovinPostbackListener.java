// Stand-in for AppLovin's AppLovinPostbackListener type; the app only passes it along.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
