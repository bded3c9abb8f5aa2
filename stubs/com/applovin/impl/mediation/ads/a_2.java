// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
