// Stand-in for an internal OneSignal class; only the members the app uses, doing nothing.
package com.onesignal.notifications.internal.registration.impl;

import android.content.DialogInterface;

public class a_2 {
    public static class b {
        public static void b(a_2 owner, DialogInterface dialog, int which) {
        }
    }
}
