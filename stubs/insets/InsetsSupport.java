// Stand-in for androidx's ViewCompat.setOnApplyWindowInsetsListener: routes the framework's insets callback to the listener.
package insets;

import android.view.View;

import R.WindowInsetsCompat;
import R.v_2;

public final class InsetsSupport {
    public static void setInsetsListener(View view, v_2 listener) {
        // The framework insets go on unchanged to the children, as the listeners return them unchanged too.
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            listener.k(v, new WindowInsetsCompat(insets));
            return insets;
        });
    }
}
