// Stand-in for androidx's OnApplyWindowInsetsListener: handed the view and its insets, returns the insets to pass on.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
