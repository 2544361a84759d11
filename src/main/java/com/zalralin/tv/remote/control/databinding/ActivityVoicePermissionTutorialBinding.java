/*
 * A ViewBinding with no view fields and no constructor arguments; getRoot always returns null, so
 * it cannot serve as a layout root.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityVoicePermissionTutorialBinding implements ViewBinding {

    @Override
    @Nullable
    public final View getRoot() {
        return null;
    }
}
