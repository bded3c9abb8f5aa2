// Stand-in for AppLovin's MAX banner view: a plain view that answers "no fill".
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.mediation.MaxError;

public class MaxAdView extends RelativeLayout {
    /** Only a test sets this; then loadAd reports a loaded ad instead of no fill. */
    public static boolean fillForTests;

    public final String adUnitId;
    public MaxAdViewAdListener listener;
    public boolean autoRefresh = true;

    // Inflated from a layout: the unit id would come from XML attributes, which the app never reads.
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adUnitId = null;
    }

    // The SDK builds this form from its own context; here that is the running application.
    public MaxAdView(String adUnitId, MaxAdViewConfiguration configuration) {
        super(applicationContext());
        this.adUnitId = adUnitId;
    }

    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application to build the banner in", e);
        }
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    // The answer comes later on the main looper, as the SDK's network answer would; a destroyed
    // view (listener gone) hears nothing.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdViewAdListener l = listener;
            if (l == null) {
                return;
            }
            if (fillForTests) {
                l.onAdLoaded(new MaxAd());
            } else {
                l.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
            }
        });
    }

    public void destroy() {
        listener = null;
        autoRefresh = false;
    }
}
