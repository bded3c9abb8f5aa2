// Stand-in for AndroidRate's version helper: the installed package's version code and name.
package rating;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersionInfo {
    public final long versionCode;
    public final String versionName;

    public AppVersionInfo(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public static AppVersionInfo get(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new AppVersionInfo(info.getLongVersionCode(), info.versionName == null ? "" : info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return new AppVersionInfo(0L, "");
        }
    }
}
