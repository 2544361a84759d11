/*
 * Receives the ads SDK's initialization-complete signal and passes the InitializationStatus,
 * wrapped in a PropertyMap, to the stored ResultCallback. It delivers directly when already on the
 * main thread, and otherwise posts an InitResultRunnable there.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.callback.ResultCallback;
import app.concurrent.MainThreadExecutor;
import app.result.PropertyMap;
import app.runnables.InitResultRunnable;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final AdLoader adLoader;
    public final ResultCallback resultCallback;

    public InitCompleteListener(AdLoader adLoader2, ResultCallback resultCallback) {
        this.adLoader = adLoader2;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AdLoader adLoader = this.adLoader;
        ResultCallback resultCallback = this.resultCallback;
        adLoader.getClass();
        // Checking first avoids an extra hop through the main-thread queue when the SDK already
        // calls back on the main thread.
        if (MainThreadExecutor.getInstance().isMainThread()) {
            resultCallback.onResult(new PropertyMap(status));
        } else {
            MainThreadExecutor.getInstance().postToMainThread(new InitResultRunnable(4, resultCallback, status));
        }
    }
}
