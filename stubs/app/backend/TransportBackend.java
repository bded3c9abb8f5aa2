// Stand-in for a backend of the event transport.
package app.backend;

public interface TransportBackend {
}
