// Stand-in for material's BottomAppBar: a plain FrameLayout with the inset fields and hooks the insets callback touches.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    public boolean g0, h0, i0;
    public int m0, n0, o0;
    public Animator T, U;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void G() {
    }

    public void F() {
    }
}
