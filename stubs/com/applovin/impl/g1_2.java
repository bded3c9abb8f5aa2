// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

import app.adcallback.ResultCallback;

import java.util.List;

public class g1_2 {
    public static void a(g1_2 owner, List items, ResultCallback callback) {
    }

    public static void b(g1_2 owner, h1_2 item, ResultCallback callback) {
    }
}
