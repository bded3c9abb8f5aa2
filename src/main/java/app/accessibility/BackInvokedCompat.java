/*
 * Registers callbacks on an OnBackInvokedDispatcher; each helper makes a single platform call.
 */
package app.accessibility;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Both helpers register at PRIORITY_DEFAULT. OnBackInvokedDispatcher exists only from
 * API 33.
 */
public abstract class BackInvokedCompat {

    /**
     * The d_2 argument is passed where an OnBackInvokedCallback is expected, so it must implement
     * that interface.
     */
    public static void registerAdsBackCallback(OnBackInvokedDispatcher dispatcher, com.facebook.ads.d_2 callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
