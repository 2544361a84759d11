package app.remote3;

import media.MediaRequest;

public final class RequestResultHandler {
    public final int mode;
    public final MediaRequest request;
    public final String tag;
    public RequestResultHandler(int mode, MediaRequest request, String tag) {
        this.mode = mode;
        this.request = request;
        this.tag = tag;
    }
    public final void onResult(String str) {
        MediaRequest request = this.request;
        switch (mode) {
            case 0: { String channelId = RokuRemote.channelId; RokuRemote.sendAudioRequest(false, request); return; }
            case 1: { String channelId = RokuRemote.channelId; RokuRemote.sendImageRequest(false, request); return; }
            default: { String channelId = RokuRemote.channelId; RokuRemote.sendVideoRequest(false, request); return; }
        }
    }
}
