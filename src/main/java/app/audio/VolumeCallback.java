/*
 * Records the TV's reported volume on the controller when a Connect SDK volume request succeeds.
 * Errors are ignored and leave currentVolume unchanged.
 */
package app.audio;

import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;

public final class VolumeCallback implements VolumeControl.VolumeListener {
    public final AudioDelayController controller;

    public VolumeCallback(AudioDelayController audioDelayController) {
        this.controller = audioDelayController;
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }

    @Override
    public final void onSuccess(Object object) {
        // The cast expects a Float result. A null result leaves currentVolume as it was.
        Float fVolume = (Float) object;
        if (fVolume != null) {
            AudioDelayController audioDelayController  = this.controller;
            float volume = fVolume.floatValue();
            audioDelayController.currentVolume = volume;
        }
    }
}
