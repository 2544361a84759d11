/*
 * Fills ChooseIrRemoteActivity's five view fields from the inflated layout, wires the back
 * button's click listener, and undoes both in unbind. Views are found by id with ButterKnife's
 * required-view helpers, which throw when an id is missing or a view has the wrong type. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import app.activity.helper.MultiClickListener;

public class ChooseIrRemoteActivity_ViewBinding implements Unbinder {
    public ChooseIrRemoteActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    public View click;

    @UiThread
    public ChooseIrRemoteActivity_ViewBinding(final ChooseIrRemoteActivity chooseIrRemoteActivity, View view) {
        this.target = chooseIrRemoteActivity;
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.iv_header_back, "field 'mBack' and method 'click'");
        chooseIrRemoteActivity.mBack = Utils.castView(viewFindRequiredView, R.id.iv_header_back, "field 'mBack'", ImageView.class);
        this.click = viewFindRequiredView;
        // Only the back button gets a listener here; the select button's listener is set in the
        // activity's initViews.
        viewFindRequiredView.setOnClickListener(new MultiClickListener(chooseIrRemoteActivity, 1));
        chooseIrRemoteActivity.mTitle = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'mTitle'", TextView.class);
        chooseIrRemoteActivity.mBanner = Utils.findRequiredViewAsType(view, R.id.banner_choose_ir, "field 'mBanner'", Banner.class);
        chooseIrRemoteActivity.mIndicator = Utils.findRequiredViewAsType(view, R.id.indicator_choose_ir, "field 'mIndicator'", IndicatorView.class);
        chooseIrRemoteActivity.mSelect = Utils.findRequiredViewAsType(view, R.id.tv_choose_ir_select, "field 'mSelect'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        ChooseIrRemoteActivity chooseIrRemoteActivity = this.target;
        if (chooseIrRemoteActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a repeat call hits the IllegalStateException branch
            // above instead of clearing the fields again.
            this.target = null;
            chooseIrRemoteActivity.mBack = null;
            chooseIrRemoteActivity.mTitle = null;
            chooseIrRemoteActivity.mBanner = null;
            chooseIrRemoteActivity.mIndicator = null;
            chooseIrRemoteActivity.mSelect = null;
            this.click.setOnClickListener(null);
            this.click = null;
        }
    }
}
