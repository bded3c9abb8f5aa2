// Stand-in for androidx's OnApplyWindowInsetsListener: handed the view and its insets, returns the insets to pass on.
package R;

import android.view.View;

public interface v_2 {
    WindowInsetsCompat k(View view, WindowInsetsCompat insets);
}
