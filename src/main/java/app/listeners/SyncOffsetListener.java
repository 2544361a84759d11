package app.listeners;

import app.audio.AudioDelayController;
import app.audio.ShowResultCoroutine;
import app.roku.remote2.StatusCallback;

import coroutines.Coroutines;

import kotlinx.coroutines.Dispatchers;

/**
 * Gets the TV's reply to the set-av-sync-offset request sent by SyncOffsetSender and shows the
 * result on the main thread: the success dialog, or only the end of debugging on failure.
 */
public final class SyncOffsetListener implements StatusCallback {
    public final AudioDelayController controller;

    public SyncOffsetListener(AudioDelayController controller) {
        this.controller = controller;
    }

    @Override
    public void onStatus(boolean isSuccess) {
        Coroutines.launch(controller.getScope(), Dispatchers.getMain(), 0, new ShowResultCoroutine(isSuccess, controller, null), 2);
    }
}
