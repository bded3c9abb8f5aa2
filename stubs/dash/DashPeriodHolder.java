// Stand-in for ExoPlayer's DASH time-offset callback holder: the source it refreshes.
package dash;

public class DashPeriodHolder {
    public DashMediaSourceTimeline mediaSource;

    public void onResolved() {
    }
}
