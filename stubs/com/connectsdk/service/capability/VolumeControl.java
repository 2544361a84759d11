// Stand-in for ConnectSDK (not served): reads and sets the device volume (0..1).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    void getVolume(VolumeListener listener);

    void setVolume(float volume, ResponseListener<Object> listener);

    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    /** Receives the volume as a Float. */
    interface VolumeListener extends ResponseListener<Object> {
    }
}
