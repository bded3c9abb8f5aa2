// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

public class r5_2 {
    public static void e(r5_2 owner, f5_2 item, e5.a_2 state) {
    }
}
