/*
 * Supplies the two lazily built values of RewardAdDialog, chosen by index. Index 0 inflates the
 * reward-ad layout, requires each listed child view, and wraps them in a DialogRewardAdBinding.
 * Index 1 loads the rotation animation that RewardAdClickListener starts on the loading image. The
 * class extends Kotlin's Lambda as a Function0, so it can be passed to MediaUtils.createUnsafeLazy
 * as a no-argument function.
 */
package app.ui.misc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.databinding.DialogRewardAdBinding;

public final class RewardAdBindingProvider extends Lambda implements Function0 {
    public RewardAdBindingProvider(RewardAdDialog rewardAdDialog, int index) {
        // super(0) gives the lambda an arity of zero, matching Function0's no-argument invoke.
        super(0);
        this.index = index;
        this.dialog = rewardAdDialog;
    }

    public final int index;
    public final RewardAdDialog dialog;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                LayoutInflater layoutInflaterFrom = this.dialog.getLayoutInflater();
                // No parent is given, so the root's own layout parameters are not applied during
                // inflation.
                View inflate = layoutInflaterFrom.inflate(R.layout.dialog_reward_ad, null, false);
                // i always holds the ID currently being looked up, so when a lookup returns null
                // the exception names that view. For example, if txDialogSub is absent, i holds
                // R.id.txDialogSub.
                int i = R.id.imgAdLoading;
                ImageView imgAdLoading = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgAdLoading);
                if (imgAdLoading != null) {
                    i = R.id.imgDialogClose;
                    ImageView imgDialogClose = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgDialogClose);
                    if (imgDialogClose != null) {
                        i = R.id.imgRewardTop;
                        ImageView imgRewardTop = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgRewardTop);
                        if (imgRewardTop != null) {
                            i = R.id.layoutWatchOrLoading;
                            LinearLayout layoutWatchOrLoading = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutWatchOrLoading);
                            if (layoutWatchOrLoading != null) {
                                i = R.id.txDialogSub;
                                TextView txDialogSub = (TextView) ViewBindings.findChildViewById(inflate, R.id.txDialogSub);
                                if (txDialogSub != null) {
                                    i = R.id.txDialogTitle;
                                    TextView txDialogTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.txDialogTitle);
                                    if (txDialogTitle != null) {
                                        i = R.id.txDialogWatch;
                                        TextView txDialogWatch = (TextView) ViewBindings.findChildViewById(inflate, R.id.txDialogWatch);
                                        if (txDialogWatch != null) {
                                            // The inflated root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            return new DialogRewardAdBinding((ConstraintLayout) inflate, imgAdLoading, imgDialogClose, layoutWatchOrLoading, txDialogSub, txDialogWatch);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; getResourceName turns the ID into its
                // package:type/entry name for the message.
                String missingId = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            default:
                // The owning activity is used as the context for loading the animation.
                return AnimationUtils.loadAnimation(this.dialog.activity, R.anim.anim_rotation);
        }
    }
}
