/*
 * Mutable record of one playback's state, position, duration, plugin id and container. toString
 * prints all five fields inside braces.
 */
package app.playback;

public final class PlaybackState {
    public String pluginId;
    public String state;
    public long position;
    public long duration;
    public String container;

    @Override
    public String toString() {
        return "{state=" + state + ", position=" + position + ", duration=" + duration
                + ", pluginId=" + pluginId + ", container=" + container + "}";
    }
}
