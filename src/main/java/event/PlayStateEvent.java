package event;

/** EventBus message posted when casting is paused or resumed; play/pause buttons update on it. */
public class PlayStateEvent {
}
