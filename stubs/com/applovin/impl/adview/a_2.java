// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.adview;

public class a_2 {
    public static void n(a_2 owner, String first, String second) {
    }
}
