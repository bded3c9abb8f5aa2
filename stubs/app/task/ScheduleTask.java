// Stand-in for the transport's "persist this event" step, handed to the store's critical section.
package app.task;

import app.transport.TransportContext;
import app.transport.TransportEvent;

public final class ScheduleTask {
    public final int kind;
    public final Object owner;
    public final TransportContext context;
    public final TransportEvent event;

    public ScheduleTask(BaseFeature owner, TransportContext context, TransportEvent event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.event = event;
    }
}
