package app.remote.socket;

import tv.remote.net.BoolCallback;

/** A channel-list request waiting on the socket; a failure is reported as false. */
public final class PendingRequest implements AppsListener {
    public final BoolCallback callback;

    public PendingRequest(BoolCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onResult(false);
    }
}
