// Stand-in for a library string helper: joins the parts in order.
package util;

public final class StringUtil {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
