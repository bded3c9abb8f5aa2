// Stand-in for an internal AppLovin SDK class; only the members the app calls, doing nothing.
package com.applovin.impl;

import java.util.List;

public class g2_2 {
    public static void b(g2_2 owner, f2_2 item, List items) {
    }
}
