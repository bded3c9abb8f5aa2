// Stand-in for the ad SDK's link opener; does nothing.
package adutil;

import android.content.Context;
import android.net.Uri;

public class CustomTabsHelper {
    public static void launch(Context context, Uri uri) {
    }
}
