/*
 * Implements the ViewBinding interface with a getRoot that always returns null.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebsiteBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
