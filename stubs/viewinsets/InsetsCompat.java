// Stand-in for androidx's ViewCompat.setOnApplyWindowInsetsListener under another name.
package viewinsets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import insets.InsetsSupport;

public final class InsetsCompat {
    public static void setOnApplyInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        InsetsSupport.setInsetsListener(view, listener);
    }
}
