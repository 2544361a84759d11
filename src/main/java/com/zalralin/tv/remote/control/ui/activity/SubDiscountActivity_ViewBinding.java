/*
 * Binds SubDiscountActivity's price texts, spacer, price layout and Lottie animation from the
 * inflated layout. The animation and the close icon each get a SubDiscountClickListener, with
 * indexes 0 and 1, and both route to addViewListen. unbind() nulls every bound field, removes both
 * listeners and throws if called twice.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.helper.SubDiscountClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalralin.tv.remote.control.R;

public final class SubDiscountActivity_ViewBinding implements Unbinder {
  public SubDiscountActivity target;

  public View animSubView;

  public View closeView;

  @UiThread
  public SubDiscountActivity_ViewBinding(final SubDiscountActivity target, View source) {
    this.target = target;

    View view;
    target.txOldPrice = Utils.findRequiredViewAsType(source, R.id.txOldPrice, "field 'txOldPrice'", TextView.class);
    target.txNewPrice = Utils.findRequiredViewAsType(source, R.id.txNewPrice, "field 'txNewPrice'", TextView.class);
    target.txSecond = Utils.findRequiredViewAsType(source, R.id.txSecond, "field 'txSecond'", TextView.class);
    target.txOldPrice1 = Utils.findRequiredViewAsType(source, R.id.txOldPrice1, "field 'txOldPrice1'", TextView.class);
    // One lookup serves both the animSub field and the purchase click, so the view is found once
    // and cast.
    view = Utils.findRequiredView(source, R.id.animSubscription, "field 'animSub' and method 'addViewListen'");
    target.animSub = Utils.castView(view, R.id.animSubscription, "field 'animSub'", LottieAnimationView.class);
    animSubView = view;
    // Index 0 marks the animation, which starts the purchase.
    view.setOnClickListener(new SubDiscountClickListener(target, 0));
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.sSpace, "field 'mSpace'", Space.class);
    target.layoutSubPrice = Utils.findRequiredViewAsType(source, R.id.layoutSubPrice, "field 'layoutSubPrice'", ConstraintLayout.class);
    // The close icon has no field on the activity. It is looked up only for its click listener,
    // which uses index 1.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'addViewListen'");
    closeView = view;
    view.setOnClickListener(new SubDiscountClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    SubDiscountActivity target = this.target;
    // target is nulled first, so a repeated unbind() throws here instead of calling
    // setOnClickListener on already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txOldPrice = null;
    target.txNewPrice = null;
    target.txSecond = null;
    target.txOldPrice1 = null;
    target.animSub = null;
    target.mSpace = null;
    target.layoutSubPrice = null;

    // Removing the listeners drops their references to the activity before the view references are
    // cleared.
    animSubView.setOnClickListener(null);
    animSubView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
