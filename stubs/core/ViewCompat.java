// Stand-in for androidx's ViewCompat insets hook: installs the listener over the framework's insets.
package core;

import android.view.View;

import insets.InsetsListener;
import insets.InsetsSupport;

public final class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        InsetsSupport.setInsetsListener(view, listener);
    }
}
