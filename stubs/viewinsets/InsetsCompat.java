// Stand-in for androidx's ViewCompat.setOnApplyWindowInsetsListener under another name.
package viewinsets;

import android.view.View;

import R.v_2;
import insets.InsetsSupport;

public final class InsetsCompat {
    public static void setOnApplyInsetsListener(View view, v_2 listener) {
        InsetsSupport.setInsetsListener(view, listener);
    }
}
