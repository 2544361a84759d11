package event;

/** EventBus message posted when the item being cast changes; the play bars redraw on it. */
public class PlayerUpdateEvent {
}
