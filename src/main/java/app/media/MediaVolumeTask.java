/*
 * Runnable that applies one of three state changes, chosen by action, when it runs. Action 0 mutes
 * or unmutes a PlayerController's live MediaPlayer, action 1 only records the muted flag on its
 * PlayerSession, and any other value sets a SelectionObserver's ToggleFlag after a main-thread
 * check. target is cast without a type check, so it must match the action.
 */
package app.media;

import android.media.MediaPlayer;

import app.state.ToggleFlag;
import app.toggle.SelectionObserver;
import app.toggle.ToggleListener;
import app.util.MainLooperHelper;

public final class MediaVolumeTask implements Runnable {
    /**
     * 0 and 1 expect a PlayerController as target, and every other value expects a
     * SelectionObserver.
     */
    public final int action;
    public final Object target;
    public final boolean enabled;

    public MediaVolumeTask(int action, Object target, boolean enabled) {
        this.action = action;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                boolean mute = this.enabled;
                PlayerController playerController = (PlayerController) this.target;
                // A released controller, or one with no session, is left unchanged.
                if (!playerController.isReleased() && PlayerController.getSession(playerController) != null) {
                    // Any failure is swallowed, so setMuted may already have run even when
                    // setVolume did not.
                    try {
                        PlayerController.setMuted(playerController, mute);
                        MediaPlayer mediaPlayer = ((PlayerSession) PlayerController.getSession(playerController)).mediaPlayer;
                        if (mediaPlayer != null) {
                            // Volume 0 silences both channels, and unmuting sets full volume 1
                            // rather than an earlier level.
                            if (mute) {
                                mediaPlayer.setVolume(0, 0);
                            } else {
                                mediaPlayer.setVolume(1, 1);
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                    break;
                }
                break;
            case 1:
                PlayerController playerController2 = (PlayerController) this.target;
                // Only the session flag changes here; the MediaPlayer volume is not touched.
                if (PlayerController.getSession(playerController2) != null) {
                    ((PlayerSession) PlayerController.getSession(playerController2)).muted = this.enabled;
                    break;
                }
                break;
            default:
                SelectionObserver selectionObserver = (SelectionObserver) this.target;
                boolean newState = this.enabled;
                MainLooperHelper.checkMainThread();
                ToggleFlag toggleFlag = selectionObserver.flag;
                boolean oldState = toggleFlag.on;
                toggleFlag.on = newState;
                // The listener fires only on a real change, so setting the same value twice
                // notifies once.
                if (oldState != newState) {
                    ((ToggleListener) toggleFlag.listener).onToggled(newState);
                    break;
                }
                break;
        }
    }
}
