package app.accessibility;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Both helpers register at priority 0, PRIORITY_DEFAULT. OnBackInvokedDispatcher exists only from
 * API 33.
 */
public abstract class BackInvokedCompat {

    public static void registerAdsBackCallback(OnBackInvokedDispatcher dispatcher, com.facebook.ads.d_2 callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
