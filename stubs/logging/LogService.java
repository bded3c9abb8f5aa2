// Stand-in for the measurement service and its logger.
package logging;

import android.content.Context;

public class LogService {
    public LogChannels logChannels = new LogChannels();

    public static LogService getInstance(Context context, Object params, Long startTime) {
        return new LogService();
    }

    public static void checkInitialized(LogChannels channels) {
    }
}
