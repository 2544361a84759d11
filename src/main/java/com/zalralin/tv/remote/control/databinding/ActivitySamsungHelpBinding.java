/*
 * Implements ViewBinding without holding any views; getRoot always returns null, which callers
 * must handle.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySamsungHelpBinding implements ViewBinding {

    @Override
    @Nullable
    public final View getRoot() {
        return null;
    }
}
