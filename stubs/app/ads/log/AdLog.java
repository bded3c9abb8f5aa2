// Stand-in for the ad SDK's logger: writes to the Android log.
package app.ads.log;

import android.util.Log;

public class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
