/*
 * Shows a text view with the whole seconds left until the banner may be hidden, counting 30 s from
 * the load time stored in AdViewManager.loadTimes, and hides that view again after 3.5 s.
 * pendingHides keeps one pending hide task per view: showCountdown replaces the earlier task and
 * hideCountdown cancels it, so the view never disappears early.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;

import java.util.WeakHashMap;

/** Aviso de cuenta atrás hasta poder ocultar el MaxAdView (30 s desde su carga). */
public abstract class AdCountdownHelper {

    public static final WeakHashMap<TextView, Runnable> pendingHides = new WeakHashMap<>();

    public static void hideCountdown(TextView touchView) {
        if (touchView == null) {
            return;
        }
        Runnable oldHide = pendingHides.remove(touchView);
        if (oldHide != null) {
            touchView.removeCallbacks(oldHide);
        }
        touchView.setVisibility(View.GONE);
    }

    public static void showCountdown(TextView touchView, MaxAdView adView) {
        if (touchView == null) {
            return;
        }
        long remaining;
        if (adView == null) {
            remaining = 30000L;
        } else {
            Long loadedAt = (Long) AdViewManager.loadTimes.get(adView);
            // Without a recorded load time the full 30 s is shown. Otherwise the elapsed time is
            // subtracted and clamped at 0.
            remaining = loadedAt == null ? 30000L : Math.max(
                    30000L - (SystemClock.elapsedRealtime() - loadedAt), 0L);
        }
        // Rounds up to whole seconds, with a minimum of 1. For example, 2001 ms left gives
        // (2001+999)/1000 = 3, and 0 ms gives 1.
        long seconds = Math.max(1L, (remaining + 999L) / 1000L);
        touchView.setText("Podrás ocultar el anuncio en " + seconds + " segundos.");
        touchView.setVisibility(View.VISIBLE);
        Runnable oldHide = pendingHides.get(touchView);
        if (oldHide != null) {
            touchView.removeCallbacks(oldHide);
        }
        HideViewTask hide = new HideViewTask(touchView, 0);
        pendingHides.put(touchView, hide);
        touchView.postDelayed(hide, 3500L);
    }
}
