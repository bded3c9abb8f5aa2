// Stand-in for the listener a media request reports its events to.
package app.dispatch;

public interface EventSink {
}
