// Stand-in for the event transport's scheduler: the backends by name, the store's guard and its logger.
package app.task;

import app.backend.TransportBackend;
import app.sync.SyncGuard;

import java.util.HashMap;
import java.util.logging.Logger;

public class BaseFeature {
    public static final Logger LOGGER = Logger.getLogger("TransportScheduler");
    // Empty until a caller registers a backend; an unknown name is only logged by DispatchRunnable.
    public final HashMap<String, TransportBackend> backendRegistry = new HashMap<>();
    public SyncGuard guard;
}
