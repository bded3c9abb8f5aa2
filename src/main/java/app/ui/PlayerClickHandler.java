/*
 * Handles taps on the player screen in two ways chosen by kind. Kind 0 toggles the banner. A
 * visible banner that AdViewManager does not report as expired shows the countdown instead of
 * hiding. An expired one is paused and marked hidden and disabled. A hidden one comes back through
 * refreshAdVisibility unless disabled. Any other kind tries picture-in-picture, checking platform
 * version, device feature, app-op permission and window focus in that order, and shows a Toast for
 * the first check that fails.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.fenletec.tevemexicana.ExoPlayer;

/**
 * Listener de click para el ExoPlayer: kind 0 = mostrar/ocultar el
 * MaxAdView (y el aviso de cuenta atrás), resto = imagen en imagen.
 */
public final class PlayerClickHandler implements View.OnClickListener {

    public final int kind;
    public final ExoPlayer player;

    public PlayerClickHandler(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            // Imagen en imagen, o el Toast que explica por qué no se puede.
            ExoPlayer activity = player;
            // Below Android O (API 26) only the unsupported Toast in the else branch appears.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    Toast.makeText(activity, "Tu dispositivo no soporta Imagen en Imagen.",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
                // When the mode is turned off for this app, the app's details screen in system
                // settings opens after the Toast so the user can enable it there.
                if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(), activity.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
                    Toast.makeText(activity, "Imagen en imagen está desactivada. Actívala en Ajustes.",
                            Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                    return;
                }

                // A tap while the window lacks focus or has no window only shows a wait Toast and
                // does nothing else.
                if (!activity.hasWindowFocus() || activity.getWindow() == null) {
                    Toast.makeText(activity, "Espera un momento antes de activar PiP.",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    activity.enterPictureInPictureMode();
                } catch (IllegalStateException | NullPointerException e) {
                    Toast.makeText(activity, "No se pudo activar PiP. Intenta más tarde.",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "Tu dispositivo no soporta Imagen en Imagen.",
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // With noBanner set, a tap only stops banner refresh and never shows or hides anything.
        if (player.noBanner) {
            if (player.adView != null) {
                AdViewManager.pauseRefresh(player.adView);
            }
            return;
        }
        if (player.adLoaded && player.adView != null) {
            if (player.adView.getVisibility() == View.VISIBLE) {
                if (!AdViewManager.isExpired(player.adView)) {
                    AdCountdownHelper.showCountdown(player.touchView, player.adView);
                    return;
                }
                AdViewManager.pauseRefresh(player.adView);
                player.adHidden = true;
                // Once adDisabled is set, later taps that find the banner hidden skip the
                // refreshAdVisibility branch below.
                player.adDisabled = true;
                AdCountdownHelper.hideCountdown(player.touchView);
                return;
            }
            if (!player.adDisabled) {
                player.refreshAdVisibility();
                player.adHidden = false;
            }
            return;
        }
        // Before the ad is marked loaded, a tap only pauses refresh.
        if (player.adView != null) {
            AdViewManager.pauseRefresh(player.adView);
        }
    }
}
