/*
 * ButterKnife binder for the rating dialog: the constructor looks up the rating bar and the
 * decline text view by id, and each lookup fails if the view is absent or of another type; unbind
 * nulls both fields and its own target.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class RatingDialog_ViewBinding implements Unbinder {
  public RatingDialog target;
  
  @UiThread
  public RatingDialog_ViewBinding(RatingDialog target, View source) {
    this.target = target;
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_roku, "field 'mRatingBar'", RatingBar.class);
    target.mNoThanks = Utils.findRequiredViewAsType(source, R.id.tv_rating_no_thanks, "field 'mNoThanks'", TextView.class);
  }
  
  @Override
  public final void unbind() {
    RatingDialog target = this.target;
    if (target != null) {
      this.target = null;
      target.mRatingBar = null;
      target.mNoThanks = null;
      return;
    } 
    // Reached only on a repeat unbind, after target was set to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
