package holders;

import ads.AdView;

import android.widget.FrameLayout;

import app.ui.AdListener;

import com.fenletec.tevemexicana.MainActivity;

/**
 * Kind 24 builds MainActivity's banner in its container and loads it. The banner's listener
 * starts the channel list once the banner has loaded or failed.
 */
public final class ActivityHolder implements Runnable {
    public final Object activity;
    public final int kind;
    public final Object target;

    public ActivityHolder(Object activity, int kind, Object target) {
        this.activity = activity;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24: {
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                    return;
                }
                AdView banner = new AdView(mainActivity);
                banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                FrameLayout container = (FrameLayout) target;
                container.removeAllViews();
                container.addView(banner);
                // MainActivity pauses, resumes and destroys the banner with itself.
                mainActivity.adView = banner;
                banner.setAdListener(new AdListener(this));
                banner.loadAd();
                return;
            }
            default:
                return;
        }
    }
}
