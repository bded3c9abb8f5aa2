// Stand-in for the transport's "event scheduled" callback (told of each outcome).
package app.callback;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
