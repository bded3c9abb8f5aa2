// Stand-in for the ad SDK's full-screen content callback: every event does nothing by default.
package app.ads.model;

public class FullScreenAdCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdErrorInfo error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
