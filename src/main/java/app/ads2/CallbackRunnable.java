/*
 * Runnable that hands its stored ResultCallback a PropertyMap built from null, so the callback can
 * be fired later on whatever thread or queue runs it.
 */
package app.ads2;

import app.callback.ResultCallback;
import props.PropertyMap;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final ResultCallback resultCallback;

    public CallbackRunnable(ResultCallback resultCallback, int i) {
        this.type = i;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        // Both branches deliver the same null-backed PropertyMap, so the type chosen at
        // construction does not change the outcome.
        switch (this.type) {
            case 0:
                ResultCallback resultCallback = this.resultCallback;
                resultCallback.onResult(new PropertyMap((Object) null));
                return;
            default:
                ResultCallback resultCallback2 = this.resultCallback;
                resultCallback2.onResult(new PropertyMap((Object) null));
                return;
        }
    }
}
