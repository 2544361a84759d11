package app.remote2;

import app.config.ConfigCallback;

/** Reports the parse result on the main thread: kind 0 success (with the config), 1 failure. */
public final class RemoteResultRunnable implements Runnable {
    public final RemoteHelper helper;
    public final ConfigCallback callback;
    public final int kind;

    public RemoteResultRunnable(RemoteHelper helper, ConfigCallback callback, int kind) {
        this.helper = helper;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback == null) {
            return;
        }
        if (kind == 0) {
            callback.onConfigLoaded(helper.secondary);
        } else {
            callback.onConfigFailed();
        }
    }
}
