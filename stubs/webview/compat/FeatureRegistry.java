// Stand-in for the WebView library's table of features.
package webview.compat;

/**
 * Both features here always report unsupported, unlike androidx.webkit, where support depends on
 * the installed WebView.
 */
public abstract class FeatureRegistry {
    public static final BaseFeature MESSAGE_PAYLOAD = new BaseFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    public static final BaseFeature MULTI_PROCESS_QUERY = new BaseFeature("MULTI_PROCESS_QUERY", "MULTI_PROCESS_QUERY");

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
