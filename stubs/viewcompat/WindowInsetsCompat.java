// Stand-in for androidx's WindowInsetsCompat as the bottom app bar's callback sees it: plain, no insets.
package viewcompat;

public class WindowInsetsCompat {
    public int getBottomInset() {
        return 0;
    }

    public int getLeftInset() {
        return 0;
    }

    public int getRightInset() {
        return 0;
    }
}
