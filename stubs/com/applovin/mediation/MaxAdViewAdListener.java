// Stand-in for AppLovin's banner listener: the callbacks the app's listener overrides.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdClicked(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdCollapsed(MaxAd ad);

    void onAdExpanded(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
