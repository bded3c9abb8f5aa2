// Stand-in for ExoPlayer's assertion helper.
package common;

public class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
