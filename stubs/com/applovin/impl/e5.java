// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

public class e5 {
    public static class a_2 {
    }
}
