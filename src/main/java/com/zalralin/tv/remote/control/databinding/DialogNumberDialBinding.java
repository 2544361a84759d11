/*
 * Holds no views, and its getRoot always returns null, so nothing from it can be shown directly.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogNumberDialBinding implements ViewBinding {

    @Override
    @Nullable
    public final View getRoot() {
        return null;
    }
}
