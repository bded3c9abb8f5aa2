// Stand-in for AndroidRate's dialog manager: what the rate dialog's buttons do.
package rating;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import analytics.RateAnalytics;
import tracking.RateTracker;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * Rate opens the store page and stops asking, later records when to ask again, never stops
 * asking. One object serves all the dialog's listeners; the button pressed tells them apart.
 */
public final class RateDialogController implements DialogInterface.OnClickListener,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    public static WeakReference<RateDialogController> instanceRef;

    public Activity activity;
    public final RateAnalytics analytics;
    public final RateTracker tracker;
    public final DialogInterface.OnClickListener positiveListener = this;
    public final DialogInterface.OnClickListener neutralListener = this;
    public final DialogInterface.OnClickListener negativeListener = this;
    public final DialogInterface.OnShowListener showListener = this;
    public final DialogInterface.OnDismissListener dismissListener = this;

    public RateDialogController(Activity activity, RateAnalytics analytics, RateTracker tracker) {
        this.activity = activity;
        this.analytics = analytics;
        this.tracker = tracker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                RatePreferences.setAgreeShowDialog(activity, false);
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                return;
            case DialogInterface.BUTTON_NEUTRAL:
                RatePreferences.getPreferences(activity).edit()
                        .putLong("androidrate_remind_interval", new Date().getTime()).apply();
                return;
            default:
                RatePreferences.setAgreeShowDialog(activity, false);
                return;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The first time the dialog shows is kept, as the library does.
        if (RatePreferences.getPreferences(activity).getLong("androidrate_dialog_first_launch_time", 0L) == 0L) {
            RatePreferences.getPreferences(activity).edit()
                    .putLong("androidrate_dialog_first_launch_time", new Date().getTime()).apply();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
