/*
 * Marker type for a player handed to the listener callbacks; declares nothing.
 */
package app.media;

public interface PlayerHandle {
}
