// Stand-in for the Firebase copy (not served): the event transport; no backends are registered, so events are dropped.
package app.scheduling;

import app.backends.TransportBackend;
import app.sequential.SequentialExecutor;
import app.synchronization.Scheduler;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class TransportRuntime {
    public static final Logger logger = Logger.getLogger("TransportRuntime");
    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public Scheduler guard = new SequentialExecutor();
}
