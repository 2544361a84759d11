/*
 * Builds and shows a non-cancelable rating dialog about 78% of the screen wide, and logs an
 * analytics event on every showRating call. The dialog is bound and stored in currentDialog before
 * the finishing and window-focus checks, and the decline view gets its listener before those
 * checks too. Only when both checks pass does it attach the rating-bar listener, increment the
 * stored number_of_ratings setting and show the dialog. onDetachedFromWindow dismisses and clears
 * currentDialog.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import app.activity.helper.MultiViewClickListener;
import app.ui.AppUiUtils;
import app.ui.misc.OnResultCallback;
import app.ui.misc.RatingChangeListener;
import app.util2.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalralin.tv.remote.control.R;

import analytics.EventTracker;

public class RatingDialog extends AppDialog {
  public static RatingDialog currentDialog;
  
  @BindView(R.id.tv_rating_no_thanks)
  TextView mNoThanks;
  
  @BindView(R.id.rating_roku)
  RatingBar mRatingBar;
  
  public static void showRating(Activity activity, OnResultCallback callback) {
    EventTracker.logEvent("app_rating_display");
    DialogBuilder builder = new DialogBuilder(activity);
    builder.setLayout(R.layout.dialog_rating);
    builder.cancelable = false;
    builder.canceledOnTouchOutside = false;
    RatingDialog dialog = new RatingDialog(builder);
    ButterKnife.bind(dialog, dialog.builder.customView);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // Example: a 1080-pixel-wide screen gives 1080 × 0.7777778 ≈ 840.00001, truncated to 840.
    lp.width = (int)((float)AppUiUtils.getScreenWidth(dialog.getContext()) * 0.7777778F);
    window.setAttributes(lp);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    currentDialog = dialog;
    dialog.mNoThanks.setOnClickListener(new MultiViewClickListener(callback, 4));
    if (activity.isFinishing())
      return; 
    if (!activity.hasWindowFocus())
      return; 
    RatingDialog ratingDialog = currentDialog;
    if (ratingDialog != null) {
      ratingDialog.mRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(activity, callback));
      // The count defaults to 0 when no value is stored, so the first shown dialog stores 1; the
      // counter only advances when the dialog is actually shown.
      Integer ratings_count = (Integer)AppUtils.getSetting(activity, "number_of_ratings", Integer.valueOf(0));
      AppUtils.putSetting(activity, "number_of_ratings", Integer.valueOf(ratings_count.intValue() + 1));
      RatingDialog.currentDialog.show();
    } 
  }
  
  public RatingDialog(DialogBuilder builder) {
    super(builder);
  }
  
  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    AppDialog appDialog = currentDialog;
    if (appDialog != null) {
      appDialog.dismiss();
      currentDialog = null;
    } 
  }
}
