/*
 * Binds PayPageActivity's views from an inflated layout. The constructor looks up each required
 * view in source, stores the typed ones in the activity's fields, and attaches click listeners to
 * the six clickable views. unbind undoes this and may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

import app.activity.helper.IndexedPayPageClickListener;

public class PayPageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is what marks the bindings as
     * cleared.
     */
    public PayPageActivity target;
    /**
     * Kept so unbind can detach listeners; subscribe, restore and close have no field on the
     * activity, so only these references hold them.
     */
    public View viewCl3DayA;
    public View viewClQuarterlyA;
    public View viewClMonthA;
    public View viewIvCloseA;
    public View viewTvRestoreA;
    public View viewSubscribeA;

    @UiThread
    public PayPageActivity_ViewBinding(PayPageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the description string is used in that error message.
        target.mRvPlanA = Utils.findRequiredViewAsType(source, R.id.rv_plan_a, "field 'mRvPlanA'", RecyclerView.class);
        // Each plan card is found once, cast into the activity's field, kept here, and given a
        // listener.
        View cl3DayA = Utils.findRequiredView(source, R.id.cl_3_day_a, "field 'mCl3DayA' and method 'clickA'");
        target.mCl3DayA = Utils.castView(cl3DayA, R.id.cl_3_day_a, "field 'mCl3DayA'", ConstraintLayout.class);
        this.viewCl3DayA = cl3DayA;
        // Listener indices follow binding order, 0 to 5 for 3-day, quarterly, month, subscribe,
        // restore and close, not the order of ids in the @OnClick annotation.
        cl3DayA.setOnClickListener(new IndexedPayPageClickListener(target, 0));
        View clQuarterlyA = Utils.findRequiredView(source, R.id.cl_quarterly_a, "field 'mClQuarterlyA' and method 'clickA'");
        target.mClQuarterlyA = Utils.castView(clQuarterlyA, R.id.cl_quarterly_a, "field 'mClQuarterlyA'", ConstraintLayout.class);
        this.viewClQuarterlyA = clQuarterlyA;
        clQuarterlyA.setOnClickListener(new IndexedPayPageClickListener(target, 1));
        View clMonthA = Utils.findRequiredView(source, R.id.cl_month_a, "field 'mClMonthA' and method 'clickA'");
        target.mClMonthA = Utils.castView(clMonthA, R.id.cl_month_a, "field 'mClMonthA'", ConstraintLayout.class);
        this.viewClMonthA = clMonthA;
        clMonthA.setOnClickListener(new IndexedPayPageClickListener(target, 2));
        target.mPrice3Day = Utils.findRequiredViewAsType(source, R.id.price_3_day, "field 'mPrice3Day'", TextView.class);
        target.mPriceYearly = Utils.findRequiredViewAsType(source, R.id.tvYearlyPrice, "field 'mPriceYearly'", TextView.class);
        target.mTvYearlyIntro = Utils.findRequiredViewAsType(source, R.id.tvYearlyIntro, "field 'mTvYearlyIntro'", TextView.class);
        target.mPriceQuarterly = Utils.findRequiredViewAsType(source, R.id.price_quarterly, "field 'mPriceQuarterly'", TextView.class);
        target.mPriceQuarterlyNow = Utils.findRequiredViewAsType(source, R.id.quarterly_price_now, "field 'mPriceQuarterlyNow'", TextView.class);
        target.mPriceMonth = Utils.findRequiredViewAsType(source, R.id.price_month, "field 'mPriceMonth'", TextView.class);
        target.mPriceMonthNow = Utils.findRequiredViewAsType(source, R.id.monthly_price_now, "field 'mPriceMonthNow'", TextView.class);
        // Found without a cast because the activity has no field for this view; only the click
        // matters.
        View subscribeA = Utils.findRequiredView(source, R.id.subscribe_a, "method 'clickA'");
        this.viewSubscribeA = subscribeA;
        subscribeA.setOnClickListener(new IndexedPayPageClickListener(target, 3));
        View tvRestoreA = Utils.findRequiredView(source, R.id.tv_restore_A, "method 'clickA'");
        this.viewTvRestoreA = tvRestoreA;
        tvRestoreA.setOnClickListener(new IndexedPayPageClickListener(target, 4));
        View ivCloseA = Utils.findRequiredView(source, R.id.iv_close_A, "method 'clickA'");
        this.viewIvCloseA = ivCloseA;
        ivCloseA.setOnClickListener(new IndexedPayPageClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        // Read into a local first so the activity's fields can still be cleared after this.target
        // is nulled.
        PayPageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulled before the rest so a repeat call hits the exception above.
            this.target = null;
            target.mRvPlanA = null;
            target.mCl3DayA = null;
            target.mClQuarterlyA = null;
            target.mClMonthA = null;
            target.mPrice3Day = null;
            target.mPriceYearly = null;
            target.mTvYearlyIntro = null;
            target.mPriceQuarterly = null;
            target.mPriceQuarterlyNow = null;
            target.mPriceMonth = null;
            target.mPriceMonthNow = null;
            // Removing each listener stops these views from calling into the activity once the
            // bindings are cleared.
            this.viewCl3DayA.setOnClickListener(null);
            this.viewCl3DayA = null;
            this.viewClQuarterlyA.setOnClickListener(null);
            this.viewClQuarterlyA = null;
            this.viewClMonthA.setOnClickListener(null);
            this.viewClMonthA = null;
            this.viewSubscribeA.setOnClickListener(null);
            this.viewSubscribeA = null;
            this.viewTvRestoreA.setOnClickListener(null);
            this.viewTvRestoreA = null;
            this.viewIvCloseA.setOnClickListener(null);
            this.viewIvCloseA = null;
        }
    }
}
