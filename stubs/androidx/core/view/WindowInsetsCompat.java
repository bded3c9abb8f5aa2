// Stand-in for androidx's WindowInsetsCompat: wraps the framework WindowInsets and gives the insets of a set of types or sides.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public Insets getInsets(int typeMask) {
        android.graphics.Insets sides = insets.getInsets(typeMask);
        return Insets.of(sides.left, sides.top, sides.right, sides.bottom);
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    /** The type bits are the framework's WindowInsets.Type bits. */
    public static final class Type {
        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
