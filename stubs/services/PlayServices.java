// Stand-in for Google Play services' availability check, asked of the package manager.
package services;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayServices {
    public static final PlayServices instance = new PlayServices();

    /** 0 when the Play services package is installed, 1 when it is missing. */
    public int checkAvailability(Context context, int minVersion) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
