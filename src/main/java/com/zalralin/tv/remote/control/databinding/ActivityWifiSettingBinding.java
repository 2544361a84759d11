/*
 * Implements ViewBinding; its only member, getRoot, returns null instead of a view.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityWifiSettingBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
