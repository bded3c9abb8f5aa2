// Stand-in for the ad SDK's interstitial: loading answers "no fill" unless a test supplies an ad.
package app.ads.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.load.FullScreenAdLoadCallback;
import app.ads.model.AdErrorInfo;
import app.ads.model.AdLoadError;
import app.ads.model.FullScreenAdCallback;

public class FullScreenAd {
    /** Only a test sets this; the next load hands it out (once) instead of answering no fill. */
    public static FullScreenAd testFill;

    public FullScreenAdCallback callback;

    // The answer comes later on the main looper, as the SDK's network answer would.
    public static void load(Context context, String adUnitId, FullScreenAdLoadCallback callback) {
        FullScreenAd ad = testFill;
        testFill = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new AdLoadError(3, "No fill."));
            }
        });
    }

    public void setFullScreenCallback(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    // There is nothing to draw: showing only reports that the ad is up, or why it cannot be.
    public void show(Activity activity) {
        if (callback == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.onAdFailedToShowFullScreenContent(new AdErrorInfo(1, "The activity is finishing or destroyed."));
        } else {
            callback.onAdShowedFullScreenContent();
        }
    }

    /** The user closing the ad. */
    public void dismiss() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
