package webview.compat;

import androidx.webkit.WebViewFeature;

public final class MultiProcessFeature extends BaseMultiProcessFeature {
    @Override
    public final boolean isEnabledForWebView() {
        // Requires the base check to pass, and then the MULTI_PROCESS feature to be supported.
        if (!super.isEnabledForWebView()) {
            return false;
        }
        if (WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROCESS)) {
            // If so, but the query feature is missing, this throws instead of returning
            // false.
            if (!FeatureRegistry.MULTI_PROCESS_QUERY.isEnabledForWebView()) {
                throw FeatureRegistry.unsupportedOperation();
            }
            return WebViewProviderHolder.FACTORY.getStatics().isMultiProcessEnabled();
        }
        return false;
    }

    public MultiProcessFeature(String name, String internalName, int level) {
        super(name, internalName, level);
    }
}
