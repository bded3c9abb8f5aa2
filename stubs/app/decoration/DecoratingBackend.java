// Stand-in for a transport backend that adds its own data to an event before it is stored.
package app.decoration;

import app.backend.TransportBackend;
import app.transport.TransportEvent;

public interface DecoratingBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
