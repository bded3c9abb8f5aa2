// Stand-in for one event of the event transport.
package app.transport;

public class TransportEvent {
}
