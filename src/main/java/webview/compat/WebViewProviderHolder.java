/*
 * Builds the single process-wide provider factory once, when the class is initialized. It fetches
 * the glue factory handler by reflection, wraps it in a DelegatingWrapper, and falls back to
 * NoOpProviderFactory when the glue class is missing.
 */
package webview.compat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class WebViewProviderHolder {
    public static final WebViewProviderFactory FACTORY;

    static {
        InvocationHandler handler = null;
        WebViewProviderFactory factory = null;
        try {
            handler = WebViewGlueCommunicator.fetchGlueProviderFactoryImpl();
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Any other reflection failure is rethrown, which makes class initialization fail, so
            // later uses of FACTORY fail as well.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // No WebView provider glue on this device
            factory = new NoOpProviderFactory();
        }
        // Factory is still null only when the fetch succeeded, so only then is the handler cast to
        // the boundary interface and wrapped with code 6.
        if (factory == null) {
            WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, handler);
            factory = new DelegatingWrapper(6, webViewProviderFactoryBoundaryInterface);
        }
        FACTORY = factory;
    }
}
