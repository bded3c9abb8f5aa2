// Stand-in for the ad SDK's precondition checks.
package app.util;

import android.os.Looper;

public class Checks {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
