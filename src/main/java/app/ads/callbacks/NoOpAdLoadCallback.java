/*
 * An ad load callback that ignores both the success and the failure result, for loads whose
 * outcome is not needed.
 */
package app.ads.callbacks;

import app.ads.load.FullScreenAdLoadCallback;
import app.ads.model.AdLoadError;

public final class NoOpAdLoadCallback extends FullScreenAdLoadCallback {
  @Override
  public void onAdLoaded(Object ad) {}

  @Override
  public void onAdFailedToLoad(AdLoadError error) {}
}
