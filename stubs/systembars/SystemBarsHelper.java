// Stand-in for androidx's WindowInsetsControllerCompat behavior call: hidden bars come back briefly on a swipe.
package systembars;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void applyBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
