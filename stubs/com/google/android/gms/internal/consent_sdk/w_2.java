// Stand-in for an internal class of Google's consent SDK; only the members the app uses, doing nothing.
package com.google.android.gms.internal.consent_sdk;

public class w_2 {
    public final Errors g = new Errors();

    public void c(String url) {
    }

    public static class Errors {
        public void b(p0_2 error) {
        }
    }
}
