/*
 * Plain View.OnClickListener that packs many unrelated click actions behind one int type, casting
 * target to the class each type expects. App branches cover selecting an IR remote with a
 * first-time rating prompt, toggling focus in a rename field, closing an add-channel dialog, the
 * rating dialog's decline button, and the power button of a tutorial screen. The remaining
 * branches pass target and view to static methods of AppLovin and InMobi library classes. Unlike
 * the debounced listeners, it reacts to every click.
 */
package app.activity.helper;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.a1;
import com.applovin.impl.i1_2;
import com.applovin.impl.p1_2;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.O6_2;
import com.inmobi.media.k2_2;
import com.inmobi.media.o8_2;
import com.zalralin.tv.remote.control.ui.activity.ChooseIrRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.PowerTutorialActivity;
import com.zalralin.tv.remote.control.ui.custom.RenameDialogClearEditText;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;
import com.zalralin.tv.remote.control.ui.fragment.PowerTutorialTvFragment;

import analytics.EventTracker;
import dialogs.AppDialog;
import app.dispatch2.CallbackAdapter;
import app.ui.misc.AddChannelDialog;
import app.ui.misc.OnResultCallback;
import tv.remote.net.RokuApi;
import app.util2.AppUtils;

public final class MultiViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MultiViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                ChooseIrRemoteActivity chooseIrRemoteActivity = (ChooseIrRemoteActivity) target;
                chooseIrRemoteActivity.getClass();
                // The stored counter defaults to 0 when unset. It is read before the click event
                // is logged.
                int intValue = ((Integer) AppUtils.getSetting(chooseIrRemoteActivity, "number_of_ratings", 0)).intValue();
                EventTracker.logEvent("ir_select_remote_select_click");
                // The rating dialog is shown only on the first selection
                if (intValue == 0) {
                    // Stores 1, so the next selection skips the prompt and navigates straight
                    // away. On this path the rating dialog gets a CallbackAdapter with tag 12
                    // bound to the activity, and no navigation starts here.
                    int ratingCount = intValue + 1;
                    AppUtils.putSetting(chooseIrRemoteActivity, "number_of_ratings", Integer.valueOf(ratingCount));
                    RatingDialog.showRating(chooseIrRemoteActivity, new CallbackAdapter(chooseIrRemoteActivity, 12));
                    break;
                } else {
                    chooseIrRemoteActivity.navigateToSelectedRemote();
                    break;
                }
            case 1:
                RenameDialogClearEditText renameDialogClearEditText = (RenameDialogClearEditText) target;
                // Each click flips focus: an unfocused field requests focus, and a focused one
                // clears it, based on the field's own hasFocus value.
                if (!renameDialogClearEditText.hasFocus) {
                    renameDialogClearEditText.requestFocus();
                    break;
                } else {
                    renameDialogClearEditText.clearFocus();
                    break;
                }
            case 2:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                break;
            case 3:
                ((AddChannelDialog) target).dismiss();
                break;
            case 4:
                RatingDialog ratingDialog = RatingDialog.currentDialog;
                EventTracker.logEvent("app_rating_no_thanks_click");
                // target may be null here. The callback is then skipped, but the event is still
                // logged first and the current dialog is still dismissed.
                OnResultCallback onResultCallback = (OnResultCallback) target;
                if (onResultCallback != null) {
                    onResultCallback.onResult2(false);
                }
                AppDialog appDialog = RatingDialog.currentDialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                    break;
                }
                break;
            case 5:
                PowerTutorialTvFragment powerTutorialTvFragment = (PowerTutorialTvFragment) target;
                // Power is sent and the device vibrates only when the fragment is attached and its
                // host is a PowerTutorialActivity; otherwise the click does nothing. The isAdded
                // check has to come first, because requireActivity throws when the fragment has no
                // activity.
                if (powerTutorialTvFragment.isAdded()) {
                    FragmentActivity requireActivity = powerTutorialTvFragment.requireActivity();
                    if (requireActivity instanceof PowerTutorialActivity) {
                        PowerTutorialActivity powerTutorialActivity = (PowerTutorialActivity) requireActivity;
                        RokuApi.sendPower();
                        AppUtils.vibrateIfEnabled(powerTutorialActivity);
                        break;
                    }
                }
                break;
            case 6:
                // From case 6 onward, target and view are only delegated to library methods.
                a1.h((a1) target, view);
                break;
            case 7:
                i1_2.a((i1_2) target, view);
                break;
            case 8:
                p1_2.i((p1_2) target, view);
                break;
            case 9:
                O6_2.a((O6_2) target, view);
                break;
            case 10:
                k2_2.a((k2_2) target, view);
                break;
            default:
                o8_2.a((o8_2) target, view);
                break;
        }
    }
}
