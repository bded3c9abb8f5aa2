// Stand-in for androidx's ViewCompat: reads the layout direction straight from the framework view.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
