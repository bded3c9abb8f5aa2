// Stand-in for the analytics' tracker of the player's queue of periods: plain, it finds nothing.
package app.playback;

import app.collect.ImmutableSequence;
import app.dispatch.PlaybackPeriod;
import app.dispatch.Timeline;
import app.logging.LogEventSender;
import app.media.PeriodKey;

public class PeriodQueueTracker {
    public ImmutableSequence queue;
    public PeriodKey playing;
    public PeriodKey reading;
    public PeriodKey current;
    public PlaybackPeriod period;

    public static PeriodKey findCurrent(LogEventSender sender, ImmutableSequence queue, PeriodKey playing, PlaybackPeriod period) {
        return null;
    }

    public void update(Timeline timeline) {
    }
}
