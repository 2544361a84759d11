// Stand-in for the subscription SDK's error log (not served): reports SDK misuse to logcat.
package vendor.sdk.core.log;

import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        Log.w("SubscriptionSdk", error);
    }
}
