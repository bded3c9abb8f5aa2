// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public class b_2 {
    public static boolean c(View view, MotionEvent event) {
        return false;
    }
}
