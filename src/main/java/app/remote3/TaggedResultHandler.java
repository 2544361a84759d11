/*
 * Resends a stored MediaRequest after sendLaunchCommand gets a result; it is held in
 * RokuRemote.pendingResultHandler while it waits. The resend uses RokuRemote's send methods with
 * useCache set to false.
 */
package app.remote3;

import media.MediaRequest;

public final class TaggedResultHandler {
    public final int type;
    public final String channelId;
    public final MediaRequest request;
    public TaggedResultHandler(int mode, MediaRequest request, String tag) {
        this.type = mode;
        this.channelId = tag;
        this.request = request;
    }
    /**
     * The text is ignored. Type 0 picks audio, 1 picks image, and anything else picks video. It
     * also runs at once with a lost-connection text when sendLaunchCommand finds no socket.
     */
    public final void onResult(String str) {
        MediaRequest request = this.request;
        switch (type) {
            case 0: { String channelId = RokuRemote.channelId; RokuRemote.sendAudioRequest(false, request); return; }
            case 1: { String channelId = RokuRemote.channelId; RokuRemote.sendImageRequest(false, request); return; }
            default: { String channelId = RokuRemote.channelId; RokuRemote.sendVideoRequest(false, request); return; }
        }
    }
}
