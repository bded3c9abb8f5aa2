/*
 * Decides whether algorithmic darkening is available. The device check needs SDK 33 or higher. The
 * WebView check first defers to the base class, and on SDK levels below 29 it also needs the
 * installed WebView package's major version to be 105 or higher.
 */
package webview.compat;

import webview.WebViewPackageHelper;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends BaseFeature {
    /**
     * The \A anchor matches only digits at the very start of the version name, so a name that
     * begins with any other character yields no match.
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupportedByDevice() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabledForWebView() {
        boolean enabled = super.isEnabledForWebView();
        if (enabled) {
            int sdk = Build.VERSION.SDK_INT;
            // From SDK 29 up, the base result is returned unchanged. Below 29, the package is read
            // through the platform API on 26 to 28 and through the reflective helper below 26.
            if (sdk < 29) {
                PackageInfo currentWebViewPackage;
                if (sdk >= 26) {
                    currentWebViewPackage = WebView.getCurrentWebViewPackage();
                } else {
                    currentWebViewPackage = null;
                    try {
                        currentWebViewPackage = WebViewPackageHelper.getCurrentWebViewPackage();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        // package stays unknown
                    }
                }
                // An unknown package counts as unsupported, whether the helper threw or returned
                // nothing.
                if (currentWebViewPackage == null) {
                    return false;
                }
                // the leading number of the version name is the major version
                Matcher matcher = this.versionPattern.matcher(currentWebViewPackage.versionName);
                // For "104.0.5112.97" the match is "104", which fails. For "105.0.5195.79" the
                // match is "105", which passes.
                return matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
        }
        return enabled;
    }
}
