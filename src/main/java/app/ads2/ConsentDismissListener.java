/*
 * Consent-form dismissal listener that resumes the owning AdLoader's flow by calling proceed with
 * the loader's own context plus the activity and callback captured at construction.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.callback.ResultCallback;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final AdLoader owner;
    public final ResultCallback resultCallback;

    public ConsentDismissListener(AdLoader adLoader, Activity activity, ResultCallback resultCallback) {
        this.owner = adLoader;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AdLoader adLoader = this.owner;
        adLoader.proceed(adLoader.context, this.activity, this.resultCallback);
    }
}
