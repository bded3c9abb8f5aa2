// Stand-in for AndroidRate's AppRate: the settings that gate the rate dialog and its state.
package rating;

import android.app.Dialog;
import android.content.Context;
import android.util.ArrayMap;

import analytics.RateAnalytics;
import tracking.RateTracker;

import java.lang.ref.Reference;

public final class AppRate {
    public static AppRate instance;

    public final Context context;
    public long installDaysMillis;
    public int launchTimes;
    public long remindIntervalMillis;
    public boolean showOnVersionCodeChange;
    public boolean showOnVersionNameChange;
    public RateTracker tracker;
    public RateAnalytics rateAnalytics;
    /** Custom event name to the count it must reach before the dialog shows. */
    public final ArrayMap<String, Short> customEventCounts = new ArrayMap<>();
    public Reference<Dialog> dialogRef;

    public AppRate(Context context) {
        this.context = context;
    }

    public static synchronized AppRate get(Context context) {
        if (instance == null) {
            instance = new AppRate(context.getApplicationContext());
        }
        return instance;
    }
}
