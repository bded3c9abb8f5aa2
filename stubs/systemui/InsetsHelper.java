// Stand-in for androidx's WindowInsetsControllerCompat behavior call: hidden bars come back briefly on a swipe.
package systemui;

import android.view.WindowInsetsController;

public final class InsetsHelper {
    public static void applySystemBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
