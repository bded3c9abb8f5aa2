// Stand-in for the WebView library's provider used when the WebView offers none: no features.
package webview.compat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class NoOpProviderFactory implements WebViewProviderFactory {
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Null here and in the last two getters; the library throws UnsupportedOperationException.
        return null;
    }

    @Override
    public String[] getFeatures() {
        return new String[0];
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return null;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return null;
    }
}
