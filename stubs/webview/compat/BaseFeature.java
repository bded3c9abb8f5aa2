// Stand-in for the WebView library's feature: plain, no feature is supported here.
package webview.compat;

public class BaseFeature {
    public final String name;
    public final String internalName;

    public BaseFeature(String name, String internalName) {
        this.name = name;
        this.internalName = internalName;
    }

    public boolean isSupportedByDevice() {
        return false;
    }

    public boolean isEnabledForWebView() {
        return false;
    }
}
