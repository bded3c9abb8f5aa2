/*
 * Receives the result of a full-screen ad load for MainActivity and records it in the shared
 * AdState, resetting AdState.loading on both paths. On success it stores the ad and its load time.
 * It then attaches a mode-0 FullScreenContentCallback, so that dismissing that ad triggers the
 * next load. On failure it clears the ad, and a connection error to the ad host opens a dialog
 * that cannot be cancelled.
 */
package app.ads.callbacks;

import app.ui.DialogClickHandler;

import app.ads.fullscreen.FullScreenAd;
import app.ads.load.FullScreenAdLoadCallback;
import app.ads.model.AdLoadError;
import app.ads.state.AdState;

import android.app.AlertDialog;

import com.fenletec.tevemexicana.MainActivity;

public final class MainActivityAdLoadCallback extends FullScreenAdLoadCallback {
	
	public final MainActivity activity;

	public MainActivityAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }
	
    @Override
    public void onAdLoaded(Object ad) {
        AdState.currentAd = (FullScreenAd) ad;
        AdState.loadedAt = System.currentTimeMillis();
        AdState.loading = false;
        // A null ad passes through the cast unchanged, so the callback is attached only when an ad
        // actually arrived.
        if (AdState.currentAd != null) {
            AdState.currentAd.setFullScreenCallback(new FullScreenContentCallback(activity));
        }
    }

    @Override
    public void onAdFailedToLoad(AdLoadError adError) {
        AdState.currentAd = null;
        AdState.loading = false;
        // Only this failure text opens the dialog; any other load error just leaves currentAd
        // null.
        if (adError.toString().contains("Failed to connect to googleads.g.doubleclick.net")) {
            new AlertDialog.Builder(activity)
                    .setTitle("DNS bloqueador detectado")
                    .setMessage("Parece que estás utilizando un DNS que bloquea anuncios. Desactívalo para usar esta aplicación.")
                    .setCancelable(false)
                    .setPositiveButton("Cerrar", new DialogClickHandler(2, this.activity))
                    .show();
        }
    }
}
