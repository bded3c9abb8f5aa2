package app.ui;

import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * Turns a browser button back on after its 1 s pause: kind 0 the player button, 1 reload, any
 * other home.
 */
public final class ReenableButtonRunnable implements Runnable {
    public final WebViewBrowserActivity activity;
    public final int kind;

    public ReenableButtonRunnable(WebViewBrowserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.playerButton.setEnabled(true);
                break;
            case 1:
                activity.reloadButton.setEnabled(true);
                break;
            default:
                activity.homeButton.setEnabled(true);
                break;
        }
    }
}
