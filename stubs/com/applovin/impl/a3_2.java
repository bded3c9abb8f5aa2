// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

public class a3_2 {
    public static Object t(j5_2 value) {
        return null;
    }

    public static Object u(j5_2 value) {
        return null;
    }

    public static Object v(j5_2 value) {
        return null;
    }

    public static Object w(j5_2 value) {
        return null;
    }

    public static Object y(j5_2 value) {
        return null;
    }
}
