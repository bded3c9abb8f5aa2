// Stand-in for an androidx insets listener: kind 29 pads the view by the system bars on all sides, kind 28 only at the bottom.
package insets;

import android.view.View;

import J.c_2;
import R.WindowInsetsCompat;
import R.v_2;

public final class InsetsListener implements v_2 {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat k(View view, WindowInsetsCompat insets) {
        c_2 bars = insets.a.f(7);
        switch (kind) {
            case 29:
                view.setPadding(bars.a, bars.b, bars.c, bars.d);
                break;
            default:
                view.setPadding(0, 0, 0, bars.d);
                break;
        }
        return insets;
    }
}
