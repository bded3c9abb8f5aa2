// Stand-in for material's ViewUtils: its insets callback type and the record of a view's initial padding.
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class ViewUtils {
    public interface OnApplyWindowInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
    }

    public static class RelativePadding {
    }
}
