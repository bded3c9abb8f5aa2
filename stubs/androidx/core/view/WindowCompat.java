// Stand-in for androidx's WindowCompat edge-to-edge call, over the framework window.
package androidx.core.view;

import android.os.Build;
import android.view.Window;

public final class WindowCompat {
    // Lets the content draw behind the system bars when decorFitsSystemWindows is false.
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
