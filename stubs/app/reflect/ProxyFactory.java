// Stand-in for the WebView glue's proxy maker: plain, it makes no proxy.
package app.reflect;

import java.lang.reflect.InvocationHandler;

public abstract class ProxyFactory {
    public static Object create(Class type, InvocationHandler handler) {
        return null;
    }
}
