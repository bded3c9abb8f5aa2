// Stand-in for ExoPlayer's logging and time-sync helpers used by the DASH callbacks.
package mediautil;

import android.util.Log;

public class DashLogger {
    public static final Object syncLock = new Object();
    public static boolean synced;

    public static void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
