// Stand-in for the WebView glue's proxy maker: plain, it makes no proxy.
package boundary;

import java.lang.reflect.InvocationHandler;

public abstract class ProxyFactory {
    public static Object createProxy(Class type, InvocationHandler handler) {
        return null;
    }
}
