// Stand-in for androidx's WindowInsetsCompat: wraps the framework WindowInsets; a.f(types) gives the insets of those types.
package R;

import android.graphics.Insets;
import android.view.WindowInsets;

import J.c_2;

public final class WindowInsetsCompat {
    public final Impl a;

    public WindowInsetsCompat(WindowInsets insets) {
        a = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The type mask is the framework's WindowInsets.Type bits (7 = the system bars). */
        public c_2 f(int typeMask) {
            Insets sides = insets.getInsets(typeMask);
            return new c_2(sides.left, sides.top, sides.right, sides.bottom);
        }
    }
}
