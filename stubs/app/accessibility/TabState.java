// Stand-in for the accessibility library's action-name lookup: plain, every id is unknown.
package app.accessibility;

public class TabState {
    public static String describe(int actionId) {
        return "ACTION_UNKNOWN";
    }
}
