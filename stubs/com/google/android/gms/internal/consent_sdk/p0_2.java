// Stand-in for an internal class of Google's consent SDK; only the members the app uses, doing nothing.
package com.google.android.gms.internal.consent_sdk;

public class p0_2 {
    public p0_2(int code, String message) {
    }
}
