// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class h4_2 {
    public static void a(h4_2 owner, View view, List items) {
    }

    public static void d(h4_2 owner, String value, Runnable then) {
    }
}
