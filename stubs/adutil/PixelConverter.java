// Stand-in for the ad SDK's dp to pixel converter.
package adutil;

import android.content.Context;

public class PixelConverter {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
