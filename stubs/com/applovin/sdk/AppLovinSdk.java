// Stand-in for the AppLovin SDK entry point: initialisation only, reported on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    public Context context;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkInitializationConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    // Nothing to fetch: the listener hears at once, on the main thread as the SDK's callers expect.
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(configuration));
    }
}
