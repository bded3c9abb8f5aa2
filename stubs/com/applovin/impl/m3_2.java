// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

public class m3_2 {
    public static Object h(j5_2 value) {
        return null;
    }
}
