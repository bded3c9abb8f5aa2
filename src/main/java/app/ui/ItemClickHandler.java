package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.fenletec.tevemexicana.R;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * Rows of the open dialog: 0 "Reproducir en la app" plays the stream in the native player, 1
 * "Abrir con..." offers the apps that view video. A checked box remembers "always the app" for
 * the first row. The dialog shows only while that choice is not stored, so the alwaysApp
 * argument is always false and is not kept.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final WebViewBrowserActivity activity;
    public final CheckBox checkbox;
    public final String url;
    public final String userAgent;
    public final String referer;
    public final String origin;
    public final AlertDialog dialog;

    public ItemClickHandler(WebViewBrowserActivity activity, CheckBox checkbox, String url, String userAgent,
                            String referer, String origin, boolean alwaysApp, AlertDialog dialog) {
        this.activity = activity;
        this.checkbox = checkbox;
        this.url = url;
        this.userAgent = userAgent;
        this.referer = referer;
        this.origin = origin;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        if (position == 0) {
            if (checkbox.isChecked()) {
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("usarSiempreApp", true).apply();
            }
            activity.playVideo(url, userAgent, referer, origin);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*");
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.browser_open_with)));
    }
}
