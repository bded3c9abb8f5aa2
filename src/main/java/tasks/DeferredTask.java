package tasks;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.WebClientHandler;

import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * A step run later on the UI thread; kind picks it. Kind 16 (browser page start, owner a
 * WebClientHandler, arg its WebView): a page that is not a search engine gets the channel's user
 * agent back, since search-engine pages switch to a fixed mobile one.
 */
public final class DeferredTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public DeferredTask(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                WebViewBrowserActivity activity = (WebViewBrowserActivity) ((WebClientHandler) owner).owner;
                WebView webView = (WebView) arg;
                String url = webView.getUrl();
                if (url == null || WebViewBrowserActivity.isSearchEngine(Uri.parse(url).getHost())) {
                    return;
                }
                // A channel without its own user agent goes back to the WebView's default one.
                String agent = activity.userAgent;
                if (agent == null || agent.isEmpty()) {
                    agent = WebSettings.getDefaultUserAgent(activity);
                }
                WebSettings settings = webView.getSettings();
                if (!agent.equals(settings.getUserAgentString())) {
                    settings.setUserAgentString(agent);
                }
                return;
            }
            default:
                return;
        }
    }
}
