// Stand-in for a shared library helper class: the WebView glue lookup and a metadata loader's failure hook.
package com.google.android.gms.internal.measurement;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

public class f1_2 {
    // The WebView provider's support-library glue; without it (as under Robolectric) the class is missing.
    public static InvocationHandler e() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil")
                .getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }

    public void i(Throwable throwable) {
    }
}
