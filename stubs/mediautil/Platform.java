// Stand-in for ExoPlayer's platform helper: the device's SDK level.
package mediautil;

import android.os.Build;

public class Platform {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
