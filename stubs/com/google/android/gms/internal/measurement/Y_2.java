// Stand-in for an analytics "log event" record: the event's name and parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class Y_2 {
    public final e0_2 recorder;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public Y_2(e0_2 recorder, String origin, String name, Bundle params, boolean flag) {
        this.recorder = recorder;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }
}
