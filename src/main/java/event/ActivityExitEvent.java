package event;

/** EventBus message posted when a remote or web screen closes; channel lists reload on it. */
public class ActivityExitEvent {
}
