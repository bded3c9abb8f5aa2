/*
 * Loads the URL of the tapped list row into the activity's web view, then dismisses the dialog
 * that showed the list.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.fenletec.tevemexicana.WebViewBrowserActivity;

import java.util.ArrayList;

public final class DeviceItemClickListener implements AdapterView.OnItemClickListener {

    public final WebViewBrowserActivity activity;
    public final AlertDialog dialog;
    public final ArrayList urls;

    public DeviceItemClickListener(WebViewBrowserActivity activity, ArrayList urls, AlertDialog dialog) {
        this.activity = activity;
        this.urls = urls;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // position indexes urls directly, so the list must hold Strings in the same order as
        // the adapter's rows.
        String url = (String) this.urls.get(position);
        // skipHostCheck is set before loadUrl, so the flag is already true when this load begins.
        // It is never reset here.
        activity.skipHostCheck = true;
        activity.webView.loadUrl(url);
        this.dialog.dismiss();
    }
}
