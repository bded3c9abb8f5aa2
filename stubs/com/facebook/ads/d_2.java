// Stand-in for an internal Facebook Audience Network back-press callback; does nothing.
package com.facebook.ads;

import android.window.OnBackInvokedCallback;

public class d_2 implements OnBackInvokedCallback {
    @Override
    public void onBackInvoked() {
    }
}
