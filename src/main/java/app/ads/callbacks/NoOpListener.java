/*
 * An initialization listener that discards the reported status and does nothing.
 */
package app.ads.callbacks;

import app.ads.init.InitListener;
import app.ads.init.InitStatus;

public final class NoOpListener implements InitListener {
  @Override
  public void onInitialized(InitStatus response) {}
}
