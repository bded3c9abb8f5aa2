// Stand-in for an internal class of Google's consent SDK; only the members the app uses, doing nothing.
package com.google.android.gms.internal.consent_sdk;

public class t_2 {
    public w_2 b;
    public boolean c;
}
