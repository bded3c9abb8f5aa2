package template;

/**
 * Joins the player page's parts, with the escaped stream URL between them.
 */
public final class HtmlTemplate {
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
