package event;

/** EventBus message from the TV player: {@code action} is "start_play" or the end of playback. */
public class MediaEvent {

    public String action;

    public MediaEvent(String action) {
        this.action = action;
    }
}
