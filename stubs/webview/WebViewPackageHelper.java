// Stand-in for the WebView library's lookup of the installed WebView package: plain, none is known.
package webview;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

public abstract class WebViewPackageHelper {
    public static PackageInfo getCurrentWebViewPackage() throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return null;
    }
}
