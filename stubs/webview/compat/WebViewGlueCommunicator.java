// Stand-in for the WebView library's lookup of the WebView provider's support-library glue.
package webview.compat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

public abstract class WebViewGlueCommunicator {
    // Without the glue (as under Robolectric) the class is missing.
    public static InvocationHandler fetchGlueProviderFactoryImpl() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil")
                .getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
