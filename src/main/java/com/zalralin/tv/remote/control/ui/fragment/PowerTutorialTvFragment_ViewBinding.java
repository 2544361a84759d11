/*
 * Binds the three views used by PowerTutorialTvFragment and clears them again on unbind. Unlike
 * the box tutorial binding, it attaches no listeners, because the fragment sets the test image's
 * listener itself in initViews.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public final class PowerTutorialTvFragment_ViewBinding implements Unbinder {
    public PowerTutorialTvFragment target;

    @UiThread
    public PowerTutorialTvFragment_ViewBinding(PowerTutorialTvFragment powerTutorialTvFragment, View view) {
        this.target = powerTutorialTvFragment;
        // Each lookup throws if the id is missing or the view has another type, so on success all
        // three fields are non-null.
        powerTutorialTvFragment.mTvStep1Tx = (TextView) Utils.findRequiredViewAsType(view, R.id.tx_power_tutorial_tv_step1, "field 'mTvStep1Tx'", TextView.class);
        powerTutorialTvFragment.mTvStep2Tx = (TextView) Utils.findRequiredViewAsType(view, R.id.tx_power_tutorial_tv_step2, "field 'mTvStep2Tx'", TextView.class);
        powerTutorialTvFragment.mTvPowerTest = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_power_tutorial_tv_test, "field 'mTvPowerTest'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        PowerTutorialTvFragment powerTutorialTvFragment = this.target;
        if (powerTutorialTvFragment == null) {
            // Reached on a second unbind, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        powerTutorialTvFragment.mTvStep1Tx = null;
        powerTutorialTvFragment.mTvStep2Tx = null;
        powerTutorialTvFragment.mTvPowerTest = null;
    }
}
