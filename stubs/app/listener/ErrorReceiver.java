// Stand-in for a receiver of load errors of a media period.
package app.listener;

import app.media.PeriodKey;

public interface ErrorReceiver {
    void onError(int index, PeriodKey key, Exception error);
}
