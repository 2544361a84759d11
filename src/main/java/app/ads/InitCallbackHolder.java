/*
 * Wraps one mediation InitializationCompleteCallback so it can wait in a queue until the Audience
 * Network SDK finishes initializing.
 */
package app.ads;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCallbackHolder {

    public final InitializationCompleteCallback callback;

    public InitCallbackHolder(InitializationCompleteCallback callback) {
        this.callback = callback;
    }
}
