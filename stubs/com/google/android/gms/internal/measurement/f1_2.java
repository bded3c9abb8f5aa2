// Stand-in for a shared library helper class: a metadata loader's failure hook.
package com.google.android.gms.internal.measurement;

public class f1_2 {
    public void i(Throwable throwable) {
    }
}
