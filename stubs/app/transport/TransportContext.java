// Stand-in for the event transport's destination: the backend it goes to.
package app.transport;

public class TransportContext {
    public String backendName;
}
