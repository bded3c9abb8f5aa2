package app.ui;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;

import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * The open dialog's save button (enabled only while "Usar siempre la app" is checked): stores the
 * choice as "usarSiempreApp" and plays the stream in the native player. The dialog shows only
 * while that choice is not stored, so the alwaysApp argument is always false and is not kept.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final WebViewBrowserActivity activity;
    public final String url;
    public final String userAgent;
    public final String referer;
    public final String origin;
    public final AlertDialog dialog;

    public ButtonClickHandler(WebViewBrowserActivity activity, String url, String userAgent, String referer,
                              String origin, boolean alwaysApp, AlertDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.userAgent = userAgent;
        this.referer = referer;
        this.origin = origin;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("usarSiempreApp", true).apply();
        dialog.dismiss();
        activity.playVideo(url, userAgent, referer, origin);
    }
}
