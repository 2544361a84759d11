/*
 * Reports a playback outcome to a PlaybackListener when run: the one-argument constructor sets
 * mode 0, so run calls onSuccess, and the constructor with the extra String sets mode 1, so run
 * calls onFailed(null). The String is never stored; only the constructor used decides the outcome.
 */
package app.remote3;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerNotifier implements Runnable {
    public final int mode;
    public final PlaybackListener listener;
    public ListenerNotifier(PlaybackListener listener) {
        this.mode = 0;
        this.listener = listener;
    }

    public ListenerNotifier(PlaybackListener listener, String str) {
        this.mode = 1;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PlaybackListener listener = this.listener;
                // Throws if the listener is null, before onSuccess or onFailed can run.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onSuccess();
                return;
            default:
                PlaybackListener listener2 = this.listener;
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                listener2.onFailed(null);
        }
    }
}
