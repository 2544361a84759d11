/*
 * Binds SubscriptionActivity's view fields and its click handling to the views found under source.
 * Views the activity both stores and reacts to are found once, cast, kept in a field of this
 * binder, and given a SubscriptionClickListener carrying the activity and a distinct index from 0
 * to 5. Views that are only displayed are just found and cast into the activity. The privacy-terms
 * view is only a click target. unbind reverses all of this once: it nulls the activity's fields,
 * detaches every listener, and refuses a second call.
 */
package com.zalralin.tv.remote.control.ui.activity;

import listener.SubscriptionClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public final class SubscriptionActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, which uses the null to detect a repeated call.
     */
    public SubscriptionActivity target;

    public View view2131362350;

    public View view2131362490;

    public View view2131362489;

    public View view2131363301;

    public View view2131363302;

    public View view2131363243;

    @UiThread
    public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
        this.target = target;

        View view;
        // Pattern for clickable fields: look the view up as required, cast it into the activity
        // field, keep the raw view for unbind, then attach the listener with its index.
        view = Utils.findRequiredView(source, R.id.img_exit, "field 'imgExit' and method 'onViewClick'");
        target.imgExit = Utils.castView(view, R.id.img_exit, "field 'imgExit'", ImageView.class);
        view2131362350 = view;
        view.setOnClickListener(new SubscriptionClickListener(target, 0));
        // Display-only views need no listener, so the typed lookup assigns them directly.
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
        target.groupYearly = Utils.findRequiredViewAsType(source, R.id.group_yearly, "field 'groupYearly'", Group.class);
        target.groupWeekly = Utils.findRequiredViewAsType(source, R.id.group_weekly, "field 'groupWeekly'", Group.class);
        // The yearly and weekly frames are clickable, with listener indices 1 and 2.
        view = Utils.findRequiredView(source, R.id.layout_yearly, "field 'layoutYearly' and method 'onViewClick'");
        target.layoutYearly = Utils.castView(view, R.id.layout_yearly, "field 'layoutYearly'", FrameLayout.class);
        view2131362490 = view;
        view.setOnClickListener(new SubscriptionClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.layout_weekly, "field 'layoutWeekly' and method 'onViewClick'");
        target.layoutWeekly = Utils.castView(view, R.id.layout_weekly, "field 'layoutWeekly'", FrameLayout.class);
        view2131362489 = view;
        view.setOnClickListener(new SubscriptionClickListener(target, 2));
        // The price and info texts for both plans are bound for the activity to fill in; they are
        // not clickable here.
        target.txWeeklyInfoForYearly = Utils.findRequiredViewAsType(source, R.id.tx_weekly_info_for_yearly, "field 'txWeeklyInfoForYearly'", TextView.class);
        target.txWeeklyInfoForWeekly = Utils.findRequiredViewAsType(source, R.id.tx_weekly_info_for_weekly, "field 'txWeeklyInfoForWeekly'", TextView.class);
        target.txYearlyPrice = Utils.findRequiredViewAsType(source, R.id.tx_yearly_price, "field 'txYearlyPrice'", TextView.class);
        target.txWeeklyPrice = Utils.findRequiredViewAsType(source, R.id.tx_weekly_price, "field 'txWeeklyPrice'", TextView.class);
        // Subscribe buttons for the weekly and yearly plans get indices 3 and 4, in that order.
        view = Utils.findRequiredView(source, R.id.tx_sub_btn_for_weekly, "field 'txSubBtnForWeekly' and method 'onViewClick'");
        target.txSubBtnForWeekly = Utils.castView(view, R.id.tx_sub_btn_for_weekly, "field 'txSubBtnForWeekly'", TextView.class);
        view2131363301 = view;
        view.setOnClickListener(new SubscriptionClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.tx_sub_btn_for_yearly, "field 'txSubBtnForYearly' and method 'onViewClick'");
        target.txSubBtnForYearly = Utils.castView(view, R.id.tx_sub_btn_for_yearly, "field 'txSubBtnForYearly'", TextView.class);
        view2131363302 = view;
        view.setOnClickListener(new SubscriptionClickListener(target, 4));
        // The two plan containers are bound as ConstraintLayout fields only.
        target.layoutSubForWeek = Utils.findRequiredViewAsType(source, R.id.layout_sub_for_week, "field 'layoutSubForWeek'", ConstraintLayout.class);
        target.layoutSubForYear = Utils.findRequiredViewAsType(source, R.id.layout_sub_for_year, "field 'layoutSubForYear'", ConstraintLayout.class);
        // The privacy-terms view gets index 5 but no activity field, so only this binder keeps a
        // reference to it.
        view = Utils.findRequiredView(source, R.id.tvPrivacyTerms, "method 'onViewClick'");
        view2131363243 = view;
        view.setOnClickListener(new SubscriptionClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        SubscriptionActivity target = this.target;
        // Throws IllegalStateException if the bindings were already cleared, so this body runs at
        // most once per binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled, so the activity holds no view
        // references after unbind.
        target.imgExit = null;
        target.imgTop = null;
        target.groupYearly = null;
        target.groupWeekly = null;
        target.layoutYearly = null;
        target.layoutWeekly = null;
        target.txWeeklyInfoForYearly = null;
        target.txWeeklyInfoForWeekly = null;
        target.txYearlyPrice = null;
        target.txWeeklyPrice = null;
        target.txSubBtnForWeekly = null;
        target.txSubBtnForYearly = null;
        target.layoutSubForWeek = null;
        target.layoutSubForYear = null;

        // Each of the six kept views loses its listener and is then released, matching the six
        // listeners attached in the constructor.
        view2131362350.setOnClickListener(null);
        view2131362350 = null;
        view2131362490.setOnClickListener(null);
        view2131362490 = null;
        view2131362489.setOnClickListener(null);
        view2131362489 = null;
        view2131363301.setOnClickListener(null);
        view2131363301 = null;
        view2131363302.setOnClickListener(null);
        view2131363302 = null;
        view2131363243.setOnClickListener(null);
        view2131363243 = null;
    }
}
