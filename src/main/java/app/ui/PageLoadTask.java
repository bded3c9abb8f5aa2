package app.ui;

import android.os.Bundle;

import com.fenletec.tevemexicana.WebViewBrowserActivity;

import java.util.HashMap;

/**
 * Work on one URL for the browser's WebClientHandler (mode 0). kind 0 (UI thread) makes a found
 * stream the one the player button plays; kind 2 (the activity's executor) reports the find to
 * analytics; kind 3 (UI thread) ends the page's loading indicator.
 */
public final class PageLoadTask implements Runnable {
    public final WebClientHandler handler;
    public final String url;
    public final int kind;

    public PageLoadTask(WebClientHandler handler, String url, int kind) {
        this.handler = handler;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        WebViewBrowserActivity activity = (WebViewBrowserActivity) handler.owner;
        switch (kind) {
            case 0:
                // The newest stream wins; its request headers give the player the same referer,
                // origin and user agent the page used.
                activity.videoUrl = url;
                activity.videoHeaders = new HashMap<>(activity.lastHeaders);
                if (!activity.detectedVideos.contains(url)) {
                    activity.detectedVideos.add(url);
                }
                new UiUpdateTask(handler, 0).run();
                break;
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                activity.analytics.logEvent("video_detectado", bundle);
                break;
            }
            default:
                activity.progressBar.setVisibility(android.view.View.GONE);
                break;
        }
    }
}
