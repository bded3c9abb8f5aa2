// Stand-in for the ad SDK's error logger: writes to the Android log.
package adutil;

import android.util.Log;

public class AdLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
