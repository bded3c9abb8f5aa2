// Stand-in for an internal OneSignal class; only the members the app uses, doing nothing.
package com.onesignal.inAppMessages.internal;

import android.content.DialogInterface;

import java.util.List;

public class j_2 {
    public static void a(j_2 owner, a_2 message, List actions, DialogInterface dialog, int which) {
    }
}
