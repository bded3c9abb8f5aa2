// Stand-in for the streaming source's time-offset loader callback.
package media;

import java.io.IOException;

public interface ScrollListener {
    LoadErrorAction onResolveTimeOffsetFailed(MediaPeriodId id, IOException error, int errorCount);

    void onProgressUpdate(MediaPeriodId id, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void checkTimeOffset(MediaPeriodId id, long elapsedRealtimeMs, long loadDurationMs);
}
