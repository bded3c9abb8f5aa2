// Stand-in for an androidx insets listener: kind 29 pads the view by the system bars on all sides, kind 28 only at the bottom.
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        switch (kind) {
            case 29:
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                break;
            default:
                view.setPadding(0, 0, 0, bars.bottom);
                break;
        }
        return insets;
    }
}
