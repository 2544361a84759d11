// Stand-in for the subscription SDK (not served): follows activity lifecycles; nothing to track without the SDK.
package ads.sdk.core.platform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public void onActivityCreated(Activity activity, Bundle state) {}
    public void onActivityStarted(Activity activity) {}
    public void onActivityResumed(Activity activity) {}
    public void onActivityPaused(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    public void onActivityDestroyed(Activity activity) {}
}
