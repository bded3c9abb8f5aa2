// Stand-in for the transport's "event scheduled" callback (accepted, never called here).
package app.callback;

public interface ScheduleCallback {
}
