// Stand-in for the ad SDK's banner listener base class: every callback does nothing by default.
package app.ads.model;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
