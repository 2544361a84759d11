/*
 * Queues mediation init callbacks while the Audience Network SDK starts, and answers all of them
 * when the SDK reports a result. onInitialized clears initializing, stores the success flag in
 * initialized, calls each queued holder with success or a failure message, then empties the queue
 * so no holder is answered twice.
 */
package app.ads;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;
import java.util.Iterator;

public final class FacebookInitCallbacks implements AudienceNetworkAds.InitListener {
    public static FacebookInitCallbacks instance;
    public boolean initializing = false;
    public boolean initialized = false;
    /**
     * Raw list read as InitCallbackHolder items by onInitialized; anything else placed here fails
     * that cast.
     */
    public final ArrayList pending = new ArrayList();

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        this.initializing = false;
        this.initialized = initResult.isSuccess();
        Iterator it = this.pending.iterator();
        while (it.hasNext()) {
            InitCallbackHolder initCallbackHolder = (InitCallbackHolder) it.next();
            if (initResult.isSuccess()) {
                initCallbackHolder.callback.onInitializationSucceeded();
            } else {
                // Only the message string reaches the callback; code 104 and the domain string are
                // fixed for every failure.
                AdError adError = new AdError(104, initResult.getMessage(), "com.google.ads.mediation.facebook");
                initCallbackHolder.callback.onInitializationFailed(adError.getMessage());
            }
        }
        this.pending.clear();
    }
}
