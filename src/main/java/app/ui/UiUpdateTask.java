package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.fenletec.tevemexicana.R;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * Browser screen updates that WebClientHandler (mode 0) posts to the UI thread. kind 0 shows or
 * hides the player button and the stream line, 1 shows the stream buttons, 2 tells a load error,
 * 3 an HTTP error, 4 marks a page start and 5 shows or hides the top bar after a page.
 */
public final class UiUpdateTask implements Runnable {
    public final WebClientHandler handler;
    public final int kind;

    public UiUpdateTask(WebClientHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        WebViewBrowserActivity activity = (WebViewBrowserActivity) handler.owner;
        switch (kind) {
            case 0: {
                // Home and reload empty the list, so the button never plays a stream of an old page.
                int visibility = activity.detectedVideos.isEmpty() ? View.GONE : View.VISIBLE;
                activity.playerButton.setVisibility(visibility);
                activity.videoPanel.setVisibility(visibility);
                activity.videoPanel.setText(activity.videoUrl);
                break;
            }
            case 1:
                activity.navButton.setVisibility(View.VISIBLE);
                activity.forwardButton.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                // Errors can come in bursts; one dialog at a time is enough. Its Ok closes the
                // screen in host mode (DialogClickHandler 1).
                if (activity.isFinishing() || (activity.errorDialog != null && activity.errorDialog.isShowing())) {
                    break;
                }
                activity.errorDialog = new AlertDialog.Builder(activity).setTitle(R.string.browser_error_title)
                        .setMessage(kind == 2 ? R.string.browser_load_error : R.string.browser_http_error)
                        .setCancelable(false)
                        .setPositiveButton(R.string.browser_ok, new DialogClickHandler(1, activity)).show();
                break;
            case 4:
                // A new page drops the offer of the previous page's link.
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.overlayView.setVisibility(View.GONE);
                break;
            default:
                // A search-engine page clears chromeHidden on start, so the bar comes back there.
                activity.topBar.setVisibility(activity.chromeHidden ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
