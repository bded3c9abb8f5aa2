// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class u4_2 {
    public static void a(u4_2 owner, Executor executor, b_2 listener) {
    }

    public static class b_2 {
    }
}
