// Stand-in for the analytics event recorder: keeps each event instead of sending it.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class e0_2 {
    public final List<Y_2> events = new ArrayList<>();

    public synchronized void b(Y_2 event) {
        events.add(event);
    }
}
