/*
 * Handles one of two click actions, fixed by the constructor used. The no-argument form closes the
 * keyboard input dialog and hides the soft keyboard. The AdHolder form ends the discount offer: it
 * stops the countdown animation, posts a task for the discount overlay to the main looper, clears
 * MediaUtils.initialized and resets the discount timer.
 */
package app.ui.misc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.cast.remote.DiscountTimer;
import dialogs.AppDialog;
import app.ads3.AdHolder;
import app.media.TaskRunner;
import app.ui.MediaUtils;
import app.util2.AppUtils;
import overlay.DiscountOverlay;
import overlay.DiscountView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.dialog.KeyBoardInputDialog;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;

    public DialogActionClickListener() {
        this.type = 0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                KeyBoardInputDialog dialog = KeyBoardInputDialog.currentDialog;
                InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The dialog is closed only while the input method reports active; otherwise the
                // tap does nothing.
                if (inputManager.isActive()) {
                    AppDialog appDialog = KeyBoardInputDialog.currentDialog;
                    if (appDialog != null) {
                        appDialog.dismiss();
                    }
                    // Flag 0 asks for the keyboard to be hidden without the implicit-only
                    // restriction.
                    inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    return;
                }
                return;
            default:
                // isNotFastClick gates the whole discount path, so a rapid repeat tap does
                // nothing.
                if (AppUtils.isNotFastClick()) {
                    View discountView = (DiscountView) DiscountOverlay.getInstance().discountView;
                    // discountView is null when the overlay has no view; the animation stop is
                    // then skipped, but the rest of the steps still run.
                    if (discountView != null) {
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) discountView.findViewById(R.id.animDiscountTime);
                        if (lottieAnimationView != null) {
                            lottieAnimationView.cancelAnimation();
                        }
                    }
                    DiscountOverlay manager = DiscountOverlay.getInstance();
                    // The overlay task is posted, not run here, so it runs on the main thread
                    // after this click returns.
                    new Handler(Looper.getMainLooper()).post(new TaskRunner(manager, 13));
                    MediaUtils.initialized = false;
                    DiscountTimer.resetDiscountTimer();
                    return;
                }
                return;
        }
    }

    /**
     * Any AdHolder argument, null included, selects the discount path.
     */
    public DialogActionClickListener(AdHolder adHolder) {
        this.type = 1;
    }
}
