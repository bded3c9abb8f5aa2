// Stand-in for material's insets callback interface.
package insets;

import android.view.View;

import media.InsetsListener;
import viewcompat.WindowInsetsCompat;

public interface ViewInsetListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, InsetsListener listener);
}
