// Stand-in for the WebView library's feature that the WebView package alone provides.
package webview.compat;

public class BaseMultiProcessFeature extends BaseFeature {
    public BaseMultiProcessFeature(String name, String internalName, int level) {
        super(name, internalName);
    }
}
