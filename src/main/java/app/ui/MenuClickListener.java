/*
 * Dispatches clicks from the browser activity's controls by an action number fixed when the
 * listener is created. Action 0 opens a TV connection dialog, 1 toggles the current page in the
 * favourites preferences, and 2 and 3 go home or reload while resetting the video state. Action 4
 * plays the detected video, 5 sends a FINISH_PIP broadcast and any other number opens the start
 * drawer. Every branch reads or changes fields of the same activity, such as webView, its buttons
 * and detectedVideos.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.dispatch.DialogTask;

import broadcast.BroadcastRegistry;

import com.fenletec.tevemexicana.R;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

import java.util.HashSet;

public final class MenuClickListener implements View.OnClickListener {

    public final int action;
    public final WebViewBrowserActivity activity;

    public MenuClickListener(WebViewBrowserActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    // Dialog asking for the code and IP of the TV to connect to
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_tv_connect, null);
                    EditText codeInput = dialogView.findViewById(R.id.code_input);
                    EditText ipInput = dialogView.findViewById(R.id.ip_input);
                    // The negative button has a null listener, so it only dismisses the dialog.
                    new AlertDialog.Builder(activity).setTitle("Conectar con la TV").setView(dialogView)
                            .setPositiveButton("Conectar", new DialogButtonClickListener(activity, codeInput, ipInput, 0))
                            .setNegativeButton("Cancelar", null).show();
                    return;
                }
            case 1:
                {
                    // Toggles the current page in the stored favourites
                    String url = activity.webView.getUrl();
                    // A null or empty URL does nothing: no toast, no analytics event and no
                    // preference write.
                    if (url != null && !url.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        SharedPreferences preferences = activity.getSharedPreferences("Favoritos", Context.MODE_PRIVATE);
                        // The set from getStringSet is copied because SharedPreferences does not
                        // allow its returned instance to be modified. The edited copy is what gets
                        // written back.
                        HashSet favorites = new HashSet<>(preferences.getStringSet("urls", new HashSet<>()));
                        // If the set already holds the URL, it is removed and the star outline
                        // icon is shown; otherwise it is added and the filled star is shown.
                        // Either way, an analytics event carries the URL in the bundle.
                        if (favorites.contains(url)) {
                            favorites.remove(url);
                            Toast.makeText(activity, "Eliminado de favoritos", Toast.LENGTH_SHORT).show();
                            activity.favoriteButton.setImageResource(R.drawable.baseline_star_outline_24);
                            activity.analytics.logEvent("favorito_eliminado", bundle);
                        } else {
                            favorites.add(url);
                            Toast.makeText(activity, "Agregado a favoritos", Toast.LENGTH_SHORT).show();
                            activity.favoriteButton.setImageResource(R.drawable.baseline_star_24);
                            activity.analytics.logEvent("favorito_agregado", bundle);
                        }
                        // apply replaces the stored set with the whole edited one and writes it
                        // asynchronously.
                        preferences.edit().putStringSet("urls", favorites).apply();
                    }
                    return;
                }
            case 2:
                {
                    // The button is disabled now, and a ReenableButtonRunnable is posted on it to
                    // run 1000 ms later; a disabled view delivers no clicks until then.
                    activity.homeButton.setEnabled(false);
                    activity.homeButton.postDelayed(new ReenableButtonRunnable(activity, 2), 1000L);
                    activity.webView.loadUrl("https://start.duckduckgo.com");
                    activity.playerButton.setVisibility(View.GONE);
                    activity.hideVideoControls();
                    activity.videoPanel.setVisibility(View.GONE);
                    // Home and reload reset the same video state: the player button and panel are
                    // hidden, the controls are hidden and the detected list is cleared. Home does
                    // this after loadUrl, while reload does it before calling reload.
                    activity.detectedVideos.clear();
                    return;
                }
            case 3:
                {
                    activity.reloadButton.setEnabled(false);
                    activity.reloadButton.postDelayed(new ReenableButtonRunnable(activity, 1), 1000L);
                    activity.playerButton.setVisibility(View.GONE);
                    activity.hideVideoControls();
                    activity.videoPanel.setVisibility(View.GONE);
                    activity.detectedVideos.clear();
                    activity.webView.reload();
                    return;
                }
            case 4:
                {
                    // The player button is disabled the same way as home and reload, even when no
                    // video URL is set.
                    activity.playerButton.setEnabled(false);
                    activity.playerButton.postDelayed(new ReenableButtonRunnable(activity, 0), 1000L);
                    if (activity.videoUrl != null) {
                        // A header that is missing from videoHeaders stays null and is passed as
                        // null to either playback path.
                        String userAgent = null, referer = null, origin = null;
                        if (activity.videoHeaders.containsKey("User-Agent")) {
                            userAgent = activity.videoHeaders.get("User-Agent");
                        }
                        if (activity.videoHeaders.containsKey("Referer")) {
                            referer = activity.videoHeaders.get("Referer");
                        }
                        if (activity.videoHeaders.containsKey("Origin")) {
                            origin = activity.videoHeaders.get("Origin");
                        }
                        // Defaults to false when the usarSiempreApp preference was never stored,
                        // so the dialog path is taken.
                        boolean alwaysApp = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("usarSiempreApp", false);
                        // FINISH_PIP is broadcast before playback on both paths.
                        BroadcastRegistry.getInstance(activity).sendBroadcast(new Intent("FINISH_PIP"));
                        if (alwaysApp) {
                            // The stored choice plays in the app without asking again.
                            activity.playVideo(activity.videoUrl, userAgent, referer, origin);
                        } else {
                            // The open dialog plays the video or hands it to another app.
                            new DialogTask(activity, activity.videoUrl, userAgent, referer, origin, alwaysApp, 1).run();
                        }
                    }
                    return;
                }
            case 5:
                {
                    // Only sends the broadcast and changes no activity state.
                    BroadcastRegistry.getInstance(activity).sendBroadcast(new Intent("FINISH_PIP"));
                    return;
                }
            default:
                {
                    DrawerLayout drawerLayout = activity.drawerLayout;
                    // The error message calls Gravity.START LEFT.
                    View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
                    // Without a drawer at the start edge, the click throws
                    // IllegalArgumentException instead of doing nothing.
                    if (drawer == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity LEFT");
                    }
                    drawerLayout.openDrawer(drawer);
                    return;
                }
        }
    }
}
