// Stand-in for the core library's view helper; forwards to the framework view.
package compat;

import android.view.View;

public abstract class ViewCompat {
    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
