// Stand-in for material's SwipeDismissBehavior: plain; any view may be swiped away, the library's default.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;

    public int swipeDirection;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
