package event;

/**
 * EventBus message telling screens to refresh. {@code type} names the source ("wifi_state",
 * "event_rename", "event_delete", "event_vip", "ir_remote_name", "website" ...), {@code value}
 * carries its content ("connected"/"disconnected", a new name ...) and {@code action} the kind
 * of change ("event_refresh").
 */
public class RefreshEvent {

    public String type;
    public String action;
    public String value;

    public RefreshEvent() {
    }

    public RefreshEvent(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
