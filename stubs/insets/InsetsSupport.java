// Stand-in for androidx's ViewCompat.setOnApplyWindowInsetsListener: routes the framework's insets callback to the listener.
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsSupport {
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // The framework insets go on unchanged to the children, as the listeners return them unchanged too.
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets));
            return insets;
        });
    }
}
