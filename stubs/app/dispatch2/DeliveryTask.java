// Stand-in for the Firebase copy (not served): delivers one event.
package app.dispatch2;

import app.scheduling.TransportRuntime;
import app.transport.EventData;
import app.transport.TransportContext;

public class DeliveryTask implements Runnable {
    public final TransportRuntime runtime;
    public final TransportContext context;
    public final EventData event;
    public final int kind;

    public DeliveryTask(TransportRuntime runtime, TransportContext context, EventData event, int kind) {
        this.runtime = runtime;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    /** Delivers the event; without a backend there is nothing to deliver to. */
    @Override
    public void run() {
    }
}
