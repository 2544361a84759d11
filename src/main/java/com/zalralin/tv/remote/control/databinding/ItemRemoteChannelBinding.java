/*
 * Implements ViewBinding with no fields; getRoot hands back null.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemRemoteChannelBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
