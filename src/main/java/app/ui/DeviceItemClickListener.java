package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.fenletec.tevemexicana.WebViewBrowserActivity;

import java.util.ArrayList;

/**
 * Loads the URL stored for the tapped row and closes the picker dialog.
 */
public final class DeviceItemClickListener implements AdapterView.OnItemClickListener {

    public final WebViewBrowserActivity activity;
    public final AlertDialog dialog;
    public final ArrayList devices;

    public DeviceItemClickListener(WebViewBrowserActivity activity, ArrayList devices, AlertDialog dialog) {
        this.activity = activity;
        this.devices = devices;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // position indexes devices directly, so the list must hold Strings in the same order as
        // the adapter's rows.
        String url = (String) this.devices.get(position);
        activity.skipHostCheck = true;
        activity.webView.loadUrl(url);
        this.dialog.dismiss();
    }
}
