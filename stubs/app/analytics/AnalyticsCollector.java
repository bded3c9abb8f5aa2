// Stand-in for the player's analytics collector: plain, it records nothing.
package app.analytics;

import app.listener.ErrorReceiver;
import app.logging.LogEventSender;
import app.media.PeriodKey;
import app.playback.PeriodQueueTracker;

public class AnalyticsCollector implements ErrorReceiver {
    public LogEventSender sender;
    public PeriodQueueTracker queueTracker;

    @Override
    public void onError(int index, PeriodKey key, Exception error) {
    }
}
