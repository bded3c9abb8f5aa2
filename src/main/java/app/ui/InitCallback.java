/*
 * Receives the status from AdSdkInitializer's initialize and takes no action on it.
 */
package app.ui;

import app.ads.init.InitListener;
import app.ads.init.InitStatus;

public final class InitCallback implements InitListener {
    @Override
    public final void onInitialized(InitStatus status) {
    }
}
