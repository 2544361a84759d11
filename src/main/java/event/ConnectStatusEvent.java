package event;

/** EventBus message carrying whether the TV connection is up. */
public class ConnectStatusEvent {

    public final boolean connected;

    public ConnectStatusEvent(boolean connected) {
        this.connected = connected;
    }
}
