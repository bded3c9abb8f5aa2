package app.ui;

import android.widget.Toast;

import com.fenletec.tevemexicana.R;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * A message posted back to the browser screen. kind 5: the TV did not answer the ping.
 */
public final class DelayedClickRunnable implements Runnable {
    public final WebViewBrowserActivity activity;
    public final int kind;

    public DelayedClickRunnable(WebViewBrowserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                Toast.makeText(activity, R.string.tv_unreachable, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
}
