// Stand-in for androidx's ViewCompat, over the framework view: the layout direction, accessibility importance and the insets listener.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }

    // The framework insets go on unchanged to the children, as the listeners return them unchanged too.
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets));
            return insets;
        });
    }
}
