// Stand-in for the ad SDK's initialiser: there is nothing to start, so it reports done at once.
package adclient;

import android.content.Context;

import app.ads.init.InitListener;
import app.ads.init.InitStatus;

public class AdSdkInitializer {
    private static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

    public static AdSdkInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, InitListener listener) {
        listener.onInitialized(new InitStatus());
    }
}
