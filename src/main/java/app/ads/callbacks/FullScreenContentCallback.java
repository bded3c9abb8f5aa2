/*
 * Reacts to full-screen ad events in one of two modes chosen by the constructor. In mode 0 the
 * owner is a MainActivity: every event clears AdState.currentAd, and dismissal or a failure to
 * show also starts a new load for that activity. In any other mode the owner's b field receives
 * the close and open events after a main-thread check. A RemoteException from those calls is
 * logged rather than rethrown.
 */
package app.ads.callbacks;

import app.ads.log.AdLog;
import app.ads.mediation.InterstitialListener;
import app.ads.model.AdErrorInfo;
import app.ads.model.FullScreenAdCallback;
import app.ads.state.AdState;

import android.os.RemoteException;

import app.util.Checks;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.ads.Wd;
import com.fenletec.tevemexicana.MainActivity;

public final class FullScreenContentCallback extends FullScreenAdCallback {

    // 0: owner is the MainActivity; 1: owner is a mediation interstitial listener
    public final int mode;
    /**
     * The owner is cast on each event according to mode, so its runtime type has to suit the
     * constructor that set mode.
     */
    public final Object owner;

    public FullScreenContentCallback(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        super();
        this.mode = 1;
        this.owner = listener;
    }

    public FullScreenContentCallback(MainActivity activity) {
        super();
        this.mode = 0;
        this.owner = activity;
    }
    
    @Override
    public void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0 -> {
                // Clearing first means a finished ad is not left in currentAd while the next load
                // is under way.
                AdState.currentAd = null;
                AdState.loadAd((MainActivity) owner);
            }
            default -> {
                Wd listener = (Wd) owner;
                // Enforces the main UI thread before the remote call, using the message shown.
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((Qc) listener.b).A1();
                } catch (RemoteException e) {
                    // A RemoteException is only logged, so it does not reach whoever reported the
                    // dismissal.
                    AdLog.warn("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdErrorInfo adError) {
        switch (this.mode) {
            case 0 -> {
                AdState.currentAd = null;
                AdState.loadAd((MainActivity) owner);
            }
            // In mode 1 a failure to show is ignored, and nothing is forwarded to the owner.
            default -> {
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.mode) {
            // Showing only clears the ad in mode 0; the reload waits for dismissal or a failure to
            // show.
            case 0 -> AdState.currentAd = null;
            default -> {
                Wd listener = (Wd) owner;
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((Qc) listener.b).D1();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
            }
        }
    }
}
