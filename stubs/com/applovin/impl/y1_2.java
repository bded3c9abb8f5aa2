// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

public class y1_2 {
    public static void m(y1_2 owner, b_2 item, u4_2 result) {
    }
}
