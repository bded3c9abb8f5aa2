/*
 * Runs one of two startup jobs for the application, chosen by mode. Mode 0 starts the push SDK
 * with the application context and then counts down ApplicationClass.initLatch. Any other mode
 * starts AdSdkInitializer and then AppLovin with the "max" mediation provider.
 */
package app.ui;

import adclient.AdSdkInitializer;
import callbacks.SdkCallback;
import push.PushSdk;
import push.PushSdkProvider;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.fenletec.tevemexicana.ApplicationClass;

import java.util.concurrent.CountDownLatch;

public final class SdkInitTask implements Runnable {
    public final ApplicationClass application;
    /**
     * 0 selects the push startup; every other value selects the ad startup.
     */
    public final int mode;

    public SdkInitTask(ApplicationClass applicationClass, int mode) {
        this.mode = mode;
        this.application = applicationClass;
    }

    @Override
    public final void run() {
        ApplicationClass applicationClass = this.application;
        switch (this.mode) {
            case 0:
                CountDownLatch latch = ApplicationClass.initLatch;
                try {
                    ((PushSdk) PushSdkProvider.instance.get()).initWithContext(applicationClass, "YOUR_PUSH_APP_ID");
                } catch (Exception unused) {
                    // Initialization failures are ignored; the latch is released either way.
                } finally {
                    latch.countDown();
                }
                return;
            default:
                InitCallback initCallback = new InitCallback();
                // AdSdkInitializer is started before AppLovin, and both get the application as
                // context.
                AdSdkInitializer.getInstance().initialize(applicationClass, initCallback);
                // The configuration carries the SDK key, the application context and "max" as
                // mediation provider; SdkCallback is built with 18 and the application.
                AppLovinSdkInitializationConfiguration configuration = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", applicationClass).setMediationProvider("max").build();
                AppLovinSdk.getInstance(applicationClass).initialize(configuration, new SdkCallback(18, applicationClass));
                return;
        }
    }
}
