/*
 * Binds PhotoDetailActivity's views by id, assigns them to its fields and attaches an
 * IndexedPhotoDetailClickListener to each clickable view, with a fixed index for each. The
 * required lookups need the inflated layout in source. unbind clears the same fields and
 * listeners, and throws if it is called a second time.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.IndexedPhotoDetailClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
  public PhotoDetailActivity target;

  public View viewBack;

  public View viewPlayPause;

  public View viewPower;

  public View viewPhotoLast;

  public View viewPhotoNext;

  @UiThread
  public PhotoDetailActivity_ViewBinding(final PhotoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvBigPhoto = Utils.findRequiredViewAsType(source, R.id.rv_big_photo, "field 'rvBigPhoto'", RecyclerView.class);
    target.rvSmallPhoto = Utils.findRequiredViewAsType(source, R.id.rv_small_photo, "field 'rvSmallPhoto'", RecyclerView.class);
    // Play/pause is both a field and a click target, so one lookup serves both and castView then
    // checks its type.
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onViewClicked'");
    target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    viewPlayPause = view;
    // Listener indices run play/pause 0, back 1, power 2, previous 3, next 4.
    view.setOnClickListener(new IndexedPhotoDetailClickListener(target, 0));
    target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.tx_photo_connect_status, "field 'mConnectStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new IndexedPhotoDetailClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.iv_power, "method 'onViewClicked'");
    viewPower = view;
    view.setOnClickListener(new IndexedPhotoDetailClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.photo_last, "method 'onViewClicked'");
    viewPhotoLast = view;
    view.setOnClickListener(new IndexedPhotoDetailClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.photo_next, "method 'onViewClicked'");
    viewPhotoNext = view;
    view.setOnClickListener(new IndexedPhotoDetailClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    PhotoDetailActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBigPhoto = null;
    target.rvSmallPhoto = null;
    target.ivPlayPause = null;
    target.mConnectStatus = null;

    // Detaching each listener drops the views' hold on the listener objects built with target.
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPower.setOnClickListener(null);
    viewPower = null;
    viewPhotoLast.setOnClickListener(null);
    viewPhotoLast = null;
    viewPhotoNext.setOnClickListener(null);
    viewPhotoNext = null;
  }
}
