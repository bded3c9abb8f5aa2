/*
 * Holds the config, event sink and owning task wrapper for one request, each set once in the
 * constructor.
 */
package app.dispatch;

import app.common.TaskWrapper;
import app.source.Config;

public final class RequestContext
{
    public final EventSink listener;
    public final TaskWrapper owner;
    public final Config config;

    public RequestContext(Config config, EventSink listener, TaskWrapper owner)
    {
        this.config = config;
        this.listener = listener;
        this.owner = owner;
    }
}
