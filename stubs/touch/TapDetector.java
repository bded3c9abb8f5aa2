// Stand-in for the text field's drop-down end icon as a tap target: plain, a tap does nothing.
package touch;

public class TapDetector {
    public long lastTapTime;
    public boolean recentlyTapped;

    public void handleTap() {
    }
}
