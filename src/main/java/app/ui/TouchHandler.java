/*
 * Handles touches in two modes chosen by kind, and always returns false so the event still reaches
 * the view's other handling. Kind 0 toggles the banner ad on MediaPlayerActivity on each press: a
 * visible, opaque ad shows a countdown until it expires and is then faded out for good, while a
 * hidden or faded ad is faded back in with its refresh resumed. Other kinds pass finger-up events
 * to a TapDetector, recording whether the previous tap came within 300 ms.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.fenletec.tevemexicana.MediaPlayerActivity;

import touch.TapDetector;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                MediaPlayerActivity mediaPlayerActivity = (MediaPlayerActivity) obj;
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                // Once adDismissed is set, no later touch brings the ad back.
                if (mediaPlayerActivity.adView == null || mediaPlayerActivity.adDismissed) {
                    return false;
                }
                // An ad counts as shown only when it is fully opaque; one with alpha below 1, such
                // as during a fade-in, is treated as hidden, so this press fades it in again.
                if (mediaPlayerActivity.adView.getVisibility() == View.VISIBLE && mediaPlayerActivity.adView.getAlpha() == 1.0f) {
                    if (!AdViewManager.isExpired(mediaPlayerActivity.adView)) {
                        AdCountdownHelper.showCountdown(mediaPlayerActivity.tapView, mediaPlayerActivity.adView);
                        return false;
                    }
                    mediaPlayerActivity.adDismissed = true;
                    AdCountdownHelper.hideCountdown(mediaPlayerActivity.tapView);
                    mediaPlayerActivity.adView.stopAutoRefresh();
                    mediaPlayerActivity.adView.animate().alpha(0.0f).setDuration(200).withEndAction(new HtmlPlayerLoader(mediaPlayerActivity, 1)).start();
                    return false;
                }
                AdViewManager.resumeRefresh(mediaPlayerActivity.adView);
                mediaPlayerActivity.adView.animate().alpha(1.0f).setDuration(200).start();
                return false;
            default:
                TapDetector tapDetector = (TapDetector) obj;
                tapDetector.getClass();
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                long currentTimeMillis = System.currentTimeMillis() - tapDetector.lastTapTime;
                // A gap of more than 300 ms, or a negative gap after a clock change, clears
                // recentlyTapped before handleTap runs. For example, taps at 1000 ms and 1200 ms
                // keep it true, while taps at 1000 ms and 1400 ms clear it.
                if (!(currentTimeMillis >= 0 && currentTimeMillis <= 300)) {
                    tapDetector.recentlyTapped = false;
                }
                tapDetector.handleTap();
                tapDetector.recentlyTapped = true;
                tapDetector.lastTapTime = System.currentTimeMillis();
                return false;
        }
    }
}
