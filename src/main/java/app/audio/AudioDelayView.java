/*
 * Marker view interface with no members of its own; the coroutines cast it to
 * AudioDelayAdjustActivity to reach the screen.
 */
package app.audio;

import mvp.MvpView;

public interface AudioDelayView extends MvpView {
}
