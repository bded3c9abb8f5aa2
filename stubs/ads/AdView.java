// Stand-in for the ad SDK's banner view: a plain frame that answers "no fill".
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.model.AdLoadError;
import app.ads.model.AdListener;

public class AdView extends FrameLayout {
    /** Only a test sets this; then loadAd reports a loaded banner instead of no fill. */
    public static boolean fillForTests;

    public String adUnitId;
    public AdListener listener;
    public boolean paused;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // The answer comes later on the main looper; a destroyed banner (listener gone) hears nothing.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener l = listener;
            if (l == null) {
                return;
            }
            if (fillForTests) {
                l.onAdLoaded();
            } else {
                l.onAdFailedToLoad(new AdLoadError(3, "No fill."));
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        listener = null;
    }
}
