package callbacks;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

/**
 * Kind 18 is AppLovin's initialisation listener. The banners load on their own screens, so the
 * end of initialisation needs no further step.
 */
public final class SdkCallback implements AppLovinSdk.SdkInitializationListener {
    public final int kind;
    public final Object owner;

    public SdkCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkInitializationConfiguration configuration) {
    }
}
