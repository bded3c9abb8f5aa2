// Stand-in for an obfuscated androidx string helper: appends the parts to the builder and returns the text.
package androidx.recyclerview.widget;

public final class c_2 {
    public static String n(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
