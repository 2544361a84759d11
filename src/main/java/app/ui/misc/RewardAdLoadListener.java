/*
 * Reacts to the reward ad's load result while the dialog is open. On success it resets the loading
 * UI and displays the ad through Dispatcher2 with new RewardAdCallbacks. On failure it only resets
 * the UI.
 */
package app.ui.misc;

import adcore.AdLoadListener;
import adunits.LoadedAd;
import ads.unit.AdUnitIds;
import roku.remote.ads.Dispatcher2;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.ads.AdError;

public final class RewardAdLoadListener implements AdLoadListener {
    public RewardAdLoadListener(RewardAdDialog rewardAdDialog) {
        this.dialog = rewardAdDialog;
    }

    public final RewardAdDialog dialog;

    @Override
    public final void onLoaded(LoadedAd ad) {
        // If the dialog was closed during loading, the loaded ad is not displayed.
        if (this.dialog.isShowing()) {
            RewardAdDialog.resetLoadingState(this.dialog);
            // A new BooleanRef starts false for each display, so a reward from an earlier showing
            // cannot carry over into this one.
            Ref.BooleanRef rewardState = new Ref.BooleanRef();
            Dispatcher2.getInstance().display(this.dialog.activity, AdUnitIds.fourthAdUnit, new RewardAdCallbacks(this.dialog, rewardState));
        }
    }

    @Override
    public final void onLoadFailed(AdError error) {
        // A closed dialog is left untouched on failure.
        if (!this.dialog.isShowing()) {
            return;
        }
        RewardAdDialog.resetLoadingState(this.dialog);
    }
}
