// Stand-in for the WebView library's web message listener.
package webview;

import android.net.Uri;
import android.webkit.WebView;

import webview.compat.ReplyProxy;

public interface WebMessageCallback {
    void onPostMessage(WebView view, WebMessageValue message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
