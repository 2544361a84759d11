/*
 * Handles the result of a consent-information update. On failure it goes straight to
 * AdLoader.proceed. On success it asks the User Messaging Platform to load and show a consent form
 * if one is required, and proceed runs later through ConsentDismissListener, so both paths end in
 * proceed.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.callback.ResultCallback;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Activity activity;
    public final AdLoader owner;
    public final ResultCallback resultCallback;

    public ConsentUpdateListener(AdLoader adLoader, Activity activity, ResultCallback resultCallback) {
        this.owner = adLoader;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        AdLoader adLoader = this.owner;
        adLoader.proceed(adLoader.context, this.activity, this.resultCallback);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        AdLoader adLoader = this.owner;
        adLoader.getClass();
        Activity activity = this.activity;
        // The dismissal listener gets the same owner, activity and callback, so proceed resumes
        // with identical arguments.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(adLoader, activity, this.resultCallback));
    }
}
