package advert;

import android.app.Activity;

/**
 * Splash (app-open) ad of the launch screen. No ad network is linked in this build, so no ad is
 * ever loaded and show() ends at once.
 */
public final class CastStopCallback {
    private static final CastStopCallback INSTANCE = new CastStopCallback();

    private CastStopCallback() {
    }

    public static CastStopCallback getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad over activity; without one the callback finishes at once. */
    public void show(Activity activity, SplashAdCallback callback) {
        callback.onFinished(false);
    }
}
