// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

import android.app.Activity;

public class a1_2 {
    public static void b(a1_2 owner, w0_2 item, Activity activity) {
    }
}
