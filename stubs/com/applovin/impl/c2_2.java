// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public class c2_2 {
    public static boolean G(View view, MotionEvent event) {
        return false;
    }
}
