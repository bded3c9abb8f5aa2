// Stand-in for the transport's event store, which is also its guard: plain, it stores nothing.
package app.store;

import app.sync.SyncGuard;
import app.task.ScheduleTask;

public class EventStore implements SyncGuard {
    public Object runCriticalSection(ScheduleTask task) {
        return null;
    }
}
