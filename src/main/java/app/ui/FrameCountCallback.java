package app.ui;

import android.view.View;
import android.webkit.ValueCallback;

import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * Gets the number of iframes of a finished page. In host or embed mode a page holding iframes is
 * an embedded player, so the top bar is hidden to give it the room.
 */
public final class FrameCountCallback implements ValueCallback<String> {
    public final WebClientHandler handler;
    public final String url;

    public FrameCountCallback(WebClientHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public void onReceiveValue(String value) {
        WebViewBrowserActivity activity = (WebViewBrowserActivity) handler.owner;
        // Remembered so the same page is not counted again.
        activity.frameCountUrl = url;
        int count = 0;
        try {
            count = Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            // "null" or an error answer counts as no iframe.
        }
        if (count > 0 && (activity.hostMode || activity.embedMode)) {
            activity.chromeHidden = true;
            activity.topBar.setVisibility(View.GONE);
        }
    }
}
