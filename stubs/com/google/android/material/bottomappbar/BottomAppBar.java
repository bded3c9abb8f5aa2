// Stand-in for material's BottomAppBar: a plain FrameLayout with the inset fields and hooks the insets callback touches.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    public boolean paddingBottomSystemWindowInsets, paddingLeftSystemWindowInsets, paddingRightSystemWindowInsets;
    public int bottomInset, rightInset, leftInset;
    public Animator modeAnimator, menuAnimator;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCutoutStateAndTranslateFab() {
    }

    public void setActionMenuViewPosition() {
    }
}
