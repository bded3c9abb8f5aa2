/*
 * Tracks when each banner view was registered, switches banners between shown-and-refreshing and
 * hidden-and-paused, and swaps a banner for an anchored adaptive one. The only shared state is a
 * static weak map from view to an elapsedRealtime timestamp: register and resumeRefresh write it,
 * and isExpired reads it.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.WeakHashMap;

public abstract class AdViewManager {
    /**
     * Keys are held weakly, so an entry drops out once its view is otherwise unreachable; values
     * are elapsedRealtime milliseconds.
     */
    public static final WeakHashMap loadTimes = new WeakHashMap();

    public static boolean isExpired(MaxAdView maxAdView) {
        if (maxAdView == null) {
            return false;
        }
        Long l2 = (Long) loadTimes.get(maxAdView);
        // A null or never-registered view is never expired; otherwise, e.g. registered at 100000
        // ms and checked at 130000 ms, the difference of 30000 reaches the limit and the view is
        // expired.
        return l2 != null && SystemClock.elapsedRealtime() - l2.longValue() >= 30000;
    }

    public static void pauseRefresh(MaxAdView maxAdView) {
        if (maxAdView == null) {
            return;
        }
        // The extra parameter is set before stopAutoRefresh so it is in place when refresh stops;
        // the view's timestamp in loadTimes is left as it was.
        maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        maxAdView.stopAutoRefresh();
        maxAdView.setVisibility(View.GONE);
    }

    // Replaces the given banner in its parent with an adaptive banner of the same id and layout.
    public static MaxAdView createAdaptiveBanner(AppCompatActivity appCompatActivity, MaxAdView maxAdView) {
        // The adaptive banner height comes in dp for this activity and is converted to pixels for
        // the layout height.
        int heightPx = AppLovinSdkUtils.dpToPx(appCompatActivity, MaxAdFormat.BANNER.getAdaptiveSize(appCompatActivity).getHeight());
        MaxAdViewConfiguration configuration = MaxAdViewConfiguration.builder().setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.ANCHORED).build();
        MaxAdView maxAdView2 = new MaxAdView("YOUR_AD_UNIT_ID", configuration);
        maxAdView2.setId(maxAdView.getId());
        maxAdView2.setVisibility(maxAdView.getVisibility());
        maxAdView2.setGravity(81);
        Drawable background = maxAdView.getBackground();
        if (background != null) {
            maxAdView2.setBackground(background);
        }
        ViewGroup.LayoutParams layoutParams = maxAdView.getLayoutParams();
        // The old view's LayoutParams object is changed in place and reused by the new view; the
        // new view is not added to loadTimes.
        layoutParams.height = heightPx;
        maxAdView2.setLayoutParams(layoutParams);
        ViewGroup viewGroup = (ViewGroup) maxAdView.getParent();
        if (viewGroup != null) {
            // Reinserting at the old index keeps sibling order; with no parent, the new view is
            // returned unattached.
            int indexOfChild = viewGroup.indexOfChild(maxAdView);
            viewGroup.removeView(maxAdView);
            viewGroup.addView(maxAdView2, indexOfChild, layoutParams);
        }
        return maxAdView2;
    }

    // Starts the view's 30 s window when the screen builds it; onDestroy removes the entry.
    public static void register(MaxAdView maxAdView) {
        if (maxAdView != null) {
            loadTimes.put(maxAdView, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }

    public static void resumeRefresh(MaxAdView maxAdView) {
        if (maxAdView != null) {
            maxAdView.setVisibility(View.VISIBLE);
            maxAdView.startAutoRefresh();
            WeakHashMap weakHashMap = loadTimes;
            // Unlike register, resuming keeps an existing timestamp, so it does not restart the 30
            // s window.
            if (weakHashMap.containsKey(maxAdView)) {
                return;
            }
            weakHashMap.put(maxAdView, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
