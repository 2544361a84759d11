/*
 * Defers reporting a show error: it captures the operation state, error and message, and on run
 * passes all three to one of two static handlers chosen by kind.
 */
package ads.unity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class UnityShowErrorTask implements Runnable {

    public final int kind;
    public final ShowOperationState state;
    public final UnityAds.UnityAdsShowError error;
    public final String message;

    public UnityShowErrorTask(ShowOperationState state,
                              UnityAds.UnityAdsShowError error, String message, int i) {
        this.kind = i;
        this.state = state;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void run() {
        // Only kind 0 goes to ShowModuleDecoratorTimeout.a; every other value, including
        // negatives, falls to the default branch and ShowOperationState.c.
        switch (kind) {
            case 0: {
                UnityAds.UnityAdsShowError error = this.error;
                String message = this.message;
                ShowModuleDecoratorTimeout.a(state, error, message);
                break;
            }
            default: {
                UnityAds.UnityAdsShowError error = this.error;
                String message = this.message;
                ShowOperationState.c(state, error, message);
                break;
            }
        }
    }
}
