// Stand-in for material's SwipeDismissBehavior: plain; any view may be swiped away, the library's default.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int c;

    public boolean r(View view) {
        return true;
    }
}
