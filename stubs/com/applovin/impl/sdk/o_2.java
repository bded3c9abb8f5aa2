// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.sdk;

public class o_2 {
    public static void a(o_2 owner, Long time, Object value) {
    }
}
