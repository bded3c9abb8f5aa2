// Stand-in for the ad SDK's interstitial load callback: the generic load callback, for full-screen ads.
package app.ads.load;

import app.ads.model.AdLoadCallback;

public abstract class FullScreenAdLoadCallback extends AdLoadCallback {
}
