// Stand-in for the Firebase copy (not served): the default backend.
package app.backendimpl;

import app.backends.TransportBackend;
import app.transport.EventData;

public class DefaultBackend implements TransportBackend {
    /** Adds the backend's metadata; the stand-in adds none. */
    public EventData decorate(EventData event) {
        return event;
    }
}
