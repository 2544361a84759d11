/*
 * Sends a stored MediaRequest through RokuRemote with useCache set to true: mode 0 sends audio, 1
 * sends image, and any other mode sends video. It follows the same mode rule as
 * RequestResultHandler, and because the flag is true it leaves RokuRemote.connected set to true.
 */
package app.remote3;

import media.MediaRequest;

public final class RequestTask implements Runnable {
    public final int mode;
    public final MediaRequest request;
    public RequestTask(MediaRequest request, int mode) {
        this.mode = mode;
        this.request = request;
    }
    @Override public final void run() {
        MediaRequest request = this.request;
        switch (mode) {
            case 0: { String channelId = RokuRemote.channelId; RokuRemote.sendAudioRequest(true, request); return; }
            case 1: { String channelId = RokuRemote.channelId; RokuRemote.sendImageRequest(true, request); return; }
            default: { String channelId = RokuRemote.channelId; RokuRemote.sendVideoRequest(true, request); return; }
        }
    }
}
