package app.ui;

import android.view.View;

import com.fenletec.tevemexicana.R;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * A link that leaves the page's site is not followed at once (pop-up ads do that). kind 0 offers
 * it on the overlay, whose tap (ClickActionHandler 1) later runs kind 1, which loads it here.
 */
public final class OpenUrlTask implements Runnable {
    public final WebViewBrowserActivity activity;
    public final String url;
    public final int kind;

    public OpenUrlTask(WebViewBrowserActivity activity, String url, int kind) {
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.overlayView.setText(activity.getString(R.string.browser_open_link, url));
                activity.overlayView.setOnClickListener(new ClickActionHandler(activity, url, 1));
                activity.overlayView.setVisibility(View.VISIBLE);
                break;
            default:
                // The user chose this link, so its first navigation skips the host check.
                activity.skipHostCheck = true;
                activity.webView.loadUrl(url);
                break;
        }
    }
}
