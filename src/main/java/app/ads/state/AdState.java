package app.ads.state;

import app.ads.callbacks.MainActivityAdLoadCallback;
import app.ads.fullscreen.FullScreenAd;

import com.fenletec.tevemexicana.MainActivity;

/**
 * The interstitial shared by the channel taps: the loaded ad, the tap counter that decides when
 * it shows, and whether a load is under way.
 */
public final class AdState {
    public static FullScreenAd currentAd;
    public static int adCounter;
    public static boolean loading;
    public static long loadedAt;
    /** When set, the next tap shows the ad whatever the counter says. */
    public static boolean skipNext;

    public static void loadAd(MainActivity activity) {
        // One request at a time, and none while a loaded ad waits to be shown.
        if (loading || currentAd != null) {
            return;
        }
        loading = true;
        FullScreenAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new MainActivityAdLoadCallback(activity));
    }
}
