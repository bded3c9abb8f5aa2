package webview.compat;

import webview.WebViewPackageHelper;

public final class MultiProcessFeature extends BaseMultiProcessFeature {
    @Override
    public final boolean isEnabledForWebView() {
        // Requires the base check to pass, and then m("MULTI_PROCESS") to be true.
        if (!super.isEnabledForWebView()) {
            return false;
        }
        if (com.bumptech.glide.c_2.m("MULTI_PROCESS")) {
            int i = WebViewPackageHelper.initToken;
            // When m is true but the query feature is missing, this throws instead of returning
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
