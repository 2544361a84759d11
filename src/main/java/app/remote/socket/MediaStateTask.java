package app.remote.socket;

import app.cast.remote.RokuMessage;
import app.playback.PlaybackState;
import app.remote3.RokuRemote;
import cast.CastStopCallback;
import tv.remote.net.ResultCallback;

/**
 * Hands the media-player state read from the socket (null on an error answer) to the waiting
 * media-player query, on the main thread; the wait is then over.
 */
public final class MediaStateTask implements Runnable {
    public final PlaybackState state;

    public MediaStateTask(PlaybackState state) {
        this.state = state;
    }

    @Override
    public void run() {
        CastStopCallback pending = RokuRemote.pendingDownload;
        RokuRemote.pendingDownload = null;
        if (pending == null) {
            return;
        }
        RokuMessage message = new RokuMessage();
        if (state != null) {
            message.statusOrMethod = state.state;
            message.positionOrPath = String.valueOf(state.position);
            message.durationOrVersion = String.valueOf(state.duration);
        }
        ((ResultCallback) pending.owner).onResponse(message);
    }
}
