/*
 * Handles ad-load callbacks in one of two modes, set by the constructor used. With an
 * ActivityHolder (kind 0), either a successful or a failed load makes MainActivity start loading
 * its channels. With a delegate (kind 1), a failed load is reported to the delegate and a
 * successful one only reaches the superclass.
 */
package app.ui;

import com.google.android.gms.internal.ads.uo;
import com.fenletec.tevemexicana.MainActivity;

import holders.ActivityHolder;

import app.ads.model.AdLoadError;

import java.util.Objects;

public final class AdListener extends app.ads.model.AdListener {
    /**
     * 0 means target holds an ActivityHolder and 1 means it holds the delegate; every switch casts
     * target according to this value.
     */
    public final int kind;
    public final Object target;

    public AdListener(ActivityHolder activityHolder) {
        super();
        this.kind = 0;
        this.target = activityHolder;
    }

    private final void noOpForActivity() {
    }

    private final void noOpForDelegate() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) ((ActivityHolder) this.target).activity;
                // Once pending is set, loadChannels is not started again from here, so a failure
                // followed by a later success still starts a single load.
                if (!mainActivity.pending) {
                    mainActivity.loadChannels();
                    mainActivity.pending = true;
                }
                return;
            }
            default: {
                // The error goes through a static call on the delegate's class, and the string
                // that call returns is passed to the delegate itself.
                String message = uo.Y3(error);
                ((uo) this.target).V3(message);
                return;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            case 0: {
                super.onAdLoaded();
                MainActivity mainActivity = (MainActivity) ((ActivityHolder) this.target).activity;
                if (!mainActivity.pending) {
                    mainActivity.loadChannels();
                    mainActivity.pending = true;
                }
                return;
            }
            default:
                super.onAdLoaded();
                return;
        }
    }

    @Override
    public void onAdOpened() {
    }

    public AdListener(uo delegate) {
        super();
        this.kind = 1;
        // A null delegate is rejected at construction instead of at the first failure callback.
        Objects.requireNonNull(delegate);
        this.target = delegate;
    }
}
