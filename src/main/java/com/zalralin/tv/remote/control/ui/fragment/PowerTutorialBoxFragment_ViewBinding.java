/*
 * Connects a PowerTutorialBoxFragment to the views of its inflated layout, and later undoes that
 * connection. The constructor looks up each required view by id, casts it and stores it in the
 * fragment's fields. It also attaches a PowerTutorialClickListener to nine brand rows and to the
 * test image. unbind reverses this: it nulls the fragment fields and detaches the listeners. The
 * binding is built once, on the UI thread, with the inflated root view. unbind may run only once
 * per instance, because a second call finds target already null and throws.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import media.loader.PowerTutorialClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

/**
 * Implements ButterKnife's Unbinder so the owner can drop the references this binding created with
 * a single unbind call.
 */
public final class PowerTutorialBoxFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is non-null from construction until unbind, and null afterwards
     * marks the binding as cleared.
     */
    public PowerTutorialBoxFragment target;
    /**
     * The ten clickable views. They are kept here rather than read back from the fragment, so
     * unbind can still detach their listeners after the fragment fields are nulled. viewTest has
     * no matching fragment field at all.
     */
    public View viewLg;
    public View viewSamsung;
    public View viewSony;
    public View viewPhillips;
    public View viewPanasonic;
    public View viewSharp;
    public View viewToshiba;
    public View viewVizio;
    public View viewHitachi;
    public View viewTest;

    /**
     * Must run on the UI thread with the fragment's inflated root. Each lookup searches that root
     * by id and throws if the view is absent or has the wrong type. Binding stops at the first
     * failing lookup, and any fields assigned before it stay set.
     */
    @UiThread
    public PowerTutorialBoxFragment_ViewBinding(PowerTutorialBoxFragment powerTutorialBoxFragment, View view) {
        this.target = powerTutorialBoxFragment;
        // Step captions. The quoted strings are only the descriptions ButterKnife puts into its
        // error message when a lookup fails.
        powerTutorialBoxFragment.mBoxStep1Tx = (TextView) Utils.findRequiredViewAsType(view, R.id.tx_power_tutorial_box_step1, "field 'mBoxStep1Tx'", TextView.class);
        powerTutorialBoxFragment.mBoxStep2Tx = (TextView) Utils.findRequiredViewAsType(view, R.id.tx_power_tutorial_box_step2, "field 'mBoxStep2Tx'", TextView.class);
        powerTutorialBoxFragment.mBoxStep3Tx = (TextView) Utils.findRequiredViewAsType(view, R.id.tx_power_tutorial_box_step3, "field 'mBoxStep3Tx'", TextView.class);
        powerTutorialBoxFragment.mBoxStep3Option3 = (TextView) Utils.findRequiredViewAsType(view, R.id.tx_power_tutorial_box_step1_option3, "field 'mBoxStep3Option3'", TextView.class);
        // Clickable brand rows use a two-step lookup. findRequiredView returns the plain View,
        // then castView narrows it to TextView for the fragment field. The uncast View is kept so
        // its listener can be managed later.
        View requiredView = Utils.findRequiredView(view, R.id.tx_power_tutorial_box_step2_lg, "field 'mBoxLg' and method 'onViewClick'");
        powerTutorialBoxFragment.mBoxLg = (TextView) Utils.castView(requiredView, R.id.tx_power_tutorial_box_step2_lg, "field 'mBoxLg'", TextView.class);
        // Saved so unbind can clear this row's click listener.
        this.viewLg = requiredView;
        // Each listener gets the fragment and an integer. The integers 1 to 9 follow the order of
        // the brand blocks, and 0 goes to the test image. Here, that integer is the only argument
        // that differs from one listener to the next.
        requiredView.setOnClickListener(new PowerTutorialClickListener(powerTutorialBoxFragment, 1));
        // Each brand also has a status image and a description layout, bound as plain fields with
        // no listener.
        powerTutorialBoxFragment.mBoxLgOpenStatus = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_power_tutorial_lg_item_status, "field 'mBoxLgOpenStatus'", ImageView.class);
        powerTutorialBoxFragment.mBoxLgTutorialDes = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.layout_power_tutorial_lg_des, "field 'mBoxLgTutorialDes'", ConstraintLayout.class);
        // The same block repeats for every brand. Adding a brand needs three new ids, a new view
        // field, a new listener integer, and matching lines in unbind.
        View requiredView2 = Utils.findRequiredView(view, R.id.tx_power_tutorial_box_step2_samsung, "field 'mBoxSamsung' and method 'onViewClick'");
        powerTutorialBoxFragment.mBoxSamsung = (TextView) Utils.castView(requiredView2, R.id.tx_power_tutorial_box_step2_samsung, "field 'mBoxSamsung'", TextView.class);
        this.viewSamsung = requiredView2;
        requiredView2.setOnClickListener(new PowerTutorialClickListener(powerTutorialBoxFragment, 2));
        powerTutorialBoxFragment.mBoxSamsungOpenStatus = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_power_tutorial_samsung_item_status, "field 'mBoxSamsungOpenStatus'", ImageView.class);
        powerTutorialBoxFragment.mBoxSamsungTutorialDes = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.layout_power_tutorial_samsung_des, "field 'mBoxSamsungTutorialDes'", ConstraintLayout.class);
        View requiredView3 = Utils.findRequiredView(view, R.id.tx_power_tutorial_box_step2_sony, "field 'mBoxSony' and method 'onViewClick'");
        powerTutorialBoxFragment.mBoxSony = (TextView) Utils.castView(requiredView3, R.id.tx_power_tutorial_box_step2_sony, "field 'mBoxSony'", TextView.class);
        this.viewSony = requiredView3;
        requiredView3.setOnClickListener(new PowerTutorialClickListener(powerTutorialBoxFragment, 3));
        powerTutorialBoxFragment.mBoxSonyOpenStatus = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_power_tutorial_sony_item_status, "field 'mBoxSonyOpenStatus'", ImageView.class);
        powerTutorialBoxFragment.mBoxSonyTutorialDes = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.layout_power_tutorial_sony_des, "field 'mBoxSonyTutorialDes'", ConstraintLayout.class);
        View requiredView4 = Utils.findRequiredView(view, R.id.tx_power_tutorial_box_step2_phillips, "field 'mBoxPhillips' and method 'onViewClick'");
        powerTutorialBoxFragment.mBoxPhillips = (TextView) Utils.castView(requiredView4, R.id.tx_power_tutorial_box_step2_phillips, "field 'mBoxPhillips'", TextView.class);
        this.viewPhillips = requiredView4;
        requiredView4.setOnClickListener(new PowerTutorialClickListener(powerTutorialBoxFragment, 4));
        powerTutorialBoxFragment.mBoxPhillipsOpenStatus = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_power_tutorial_phillips_item_status, "field 'mBoxPhillipsOpenStatus'", ImageView.class);
        powerTutorialBoxFragment.mBoxPhillipsTutorialDes = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.layout_power_tutorial_phillips_des, "field 'mBoxPhillipsTutorialDes'", ConstraintLayout.class);
        View requiredView5 = Utils.findRequiredView(view, R.id.tx_power_tutorial_box_step2_panasonic, "field 'mBoxPanasonic' and method 'onViewClick'");
        powerTutorialBoxFragment.mBoxPanasonic = (TextView) Utils.castView(requiredView5, R.id.tx_power_tutorial_box_step2_panasonic, "field 'mBoxPanasonic'", TextView.class);
        this.viewPanasonic = requiredView5;
        requiredView5.setOnClickListener(new PowerTutorialClickListener(powerTutorialBoxFragment, 5));
        powerTutorialBoxFragment.mBoxPanasonicOpenStatus = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_power_tutorial_panasonic_item_status, "field 'mBoxPanasonicOpenStatus'", ImageView.class);
        powerTutorialBoxFragment.mBoxPanasonicTutorialDes = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.layout_power_tutorial_panasonic_des, "field 'mBoxPanasonicTutorialDes'", ConstraintLayout.class);
        View requiredView6 = Utils.findRequiredView(view, R.id.tx_power_tutorial_box_step2_sharp, "field 'mBoxSharp' and method 'onViewClick'");
        powerTutorialBoxFragment.mBoxSharp = (TextView) Utils.castView(requiredView6, R.id.tx_power_tutorial_box_step2_sharp, "field 'mBoxSharp'", TextView.class);
        this.viewSharp = requiredView6;
        requiredView6.setOnClickListener(new PowerTutorialClickListener(powerTutorialBoxFragment, 6));
        powerTutorialBoxFragment.mBoxSharpOpenStatus = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_power_tutorial_sharp_item_status, "field 'mBoxSharpOpenStatus'", ImageView.class);
        powerTutorialBoxFragment.mBoxSharpTutorialDes = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.layout_power_tutorial_sharp_des, "field 'mBoxSharpTutorialDes'", ConstraintLayout.class);
        View requiredView7 = Utils.findRequiredView(view, R.id.tx_power_tutorial_box_step2_toshiba, "field 'mBoxToshiba' and method 'onViewClick'");
        powerTutorialBoxFragment.mBoxToshiba = (TextView) Utils.castView(requiredView7, R.id.tx_power_tutorial_box_step2_toshiba, "field 'mBoxToshiba'", TextView.class);
        this.viewToshiba = requiredView7;
        requiredView7.setOnClickListener(new PowerTutorialClickListener(powerTutorialBoxFragment, 7));
        powerTutorialBoxFragment.mBoxToshibaOpenStatus = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_power_tutorial_toshiba_item_status, "field 'mBoxToshibaOpenStatus'", ImageView.class);
        powerTutorialBoxFragment.mBoxToshibaTutorialDes = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.layout_power_tutorial_toshiba_des, "field 'mBoxToshibaTutorialDes'", ConstraintLayout.class);
        View requiredView8 = Utils.findRequiredView(view, R.id.tx_power_tutorial_box_step2_vizio, "field 'mBoxVizio' and method 'onViewClick'");
        powerTutorialBoxFragment.mBoxVizio = (TextView) Utils.castView(requiredView8, R.id.tx_power_tutorial_box_step2_vizio, "field 'mBoxVizio'", TextView.class);
        this.viewVizio = requiredView8;
        requiredView8.setOnClickListener(new PowerTutorialClickListener(powerTutorialBoxFragment, 8));
        powerTutorialBoxFragment.mBoxVizioOpenStatus = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_power_tutorial_vizio_item_status, "field 'mBoxVizioOpenStatus'", ImageView.class);
        powerTutorialBoxFragment.mBoxVizioTutorialDes = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.layout_power_tutorial_vizio_des, "field 'mBoxVizioTutorialDes'", ConstraintLayout.class);
        View requiredView9 = Utils.findRequiredView(view, R.id.tx_power_tutorial_box_step2_hitachi, "field 'mBoxHitachi' and method 'onViewClick'");
        powerTutorialBoxFragment.mBoxHitachi = (TextView) Utils.castView(requiredView9, R.id.tx_power_tutorial_box_step2_hitachi, "field 'mBoxHitachi'", TextView.class);
        this.viewHitachi = requiredView9;
        requiredView9.setOnClickListener(new PowerTutorialClickListener(powerTutorialBoxFragment, 9));
        powerTutorialBoxFragment.mBoxHitachiOpenStatus = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_power_tutorial_hitachi_item_status, "field 'mBoxHitachiOpenStatus'", ImageView.class);
        powerTutorialBoxFragment.mBoxHitachiTutorialDes = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.layout_power_tutorial_hitachi_des, "field 'mBoxHitachiTutorialDes'", ConstraintLayout.class);
        // The test image is bound only for its click. No fragment field receives it, so viewTest
        // is the only reference this binding keeps to it.
        View requiredView10 = Utils.findRequiredView(view, R.id.img_power_tutorial_box_test, "method 'onViewClick'");
        this.viewTest = requiredView10;
        // The integer 0 keeps this listener distinct from the nine brand listeners above.
        requiredView10.setOnClickListener(new PowerTutorialClickListener(powerTutorialBoxFragment, 0));
    }

    /**
     * Releases the binding, and may be called once per instance.
     */
    @Override // butterknife.Unbinder
    public final void unbind() {
        // Reads target into a local before clearing it, so the fields can still be nulled through
        // the local.
        PowerTutorialBoxFragment powerTutorialBoxFragment = this.target;
        if (powerTutorialBoxFragment == null) {
            // A second unbind ends here, because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call is rejected by the check above.
        this.target = null;
        // Nulls each view field the constructor assigned, so the fragment no longer holds views
        // from the layout being torn down.
        powerTutorialBoxFragment.mBoxStep1Tx = null;
        powerTutorialBoxFragment.mBoxStep2Tx = null;
        powerTutorialBoxFragment.mBoxStep3Tx = null;
        powerTutorialBoxFragment.mBoxStep3Option3 = null;
        powerTutorialBoxFragment.mBoxLg = null;
        powerTutorialBoxFragment.mBoxLgOpenStatus = null;
        powerTutorialBoxFragment.mBoxLgTutorialDes = null;
        powerTutorialBoxFragment.mBoxSamsung = null;
        powerTutorialBoxFragment.mBoxSamsungOpenStatus = null;
        powerTutorialBoxFragment.mBoxSamsungTutorialDes = null;
        powerTutorialBoxFragment.mBoxSony = null;
        powerTutorialBoxFragment.mBoxSonyOpenStatus = null;
        powerTutorialBoxFragment.mBoxSonyTutorialDes = null;
        powerTutorialBoxFragment.mBoxPhillips = null;
        powerTutorialBoxFragment.mBoxPhillipsOpenStatus = null;
        powerTutorialBoxFragment.mBoxPhillipsTutorialDes = null;
        powerTutorialBoxFragment.mBoxPanasonic = null;
        powerTutorialBoxFragment.mBoxPanasonicOpenStatus = null;
        powerTutorialBoxFragment.mBoxPanasonicTutorialDes = null;
        powerTutorialBoxFragment.mBoxSharp = null;
        powerTutorialBoxFragment.mBoxSharpOpenStatus = null;
        powerTutorialBoxFragment.mBoxSharpTutorialDes = null;
        powerTutorialBoxFragment.mBoxToshiba = null;
        powerTutorialBoxFragment.mBoxToshibaOpenStatus = null;
        powerTutorialBoxFragment.mBoxToshibaTutorialDes = null;
        powerTutorialBoxFragment.mBoxVizio = null;
        powerTutorialBoxFragment.mBoxVizioOpenStatus = null;
        powerTutorialBoxFragment.mBoxVizioTutorialDes = null;
        powerTutorialBoxFragment.mBoxHitachi = null;
        powerTutorialBoxFragment.mBoxHitachiOpenStatus = null;
        powerTutorialBoxFragment.mBoxHitachiTutorialDes = null;
        // Each listener is removed before its reference is dropped. Otherwise the views would keep
        // a listener that was built with the fragment.
        this.viewLg.setOnClickListener(null);
        this.viewLg = null;
        this.viewSamsung.setOnClickListener(null);
        this.viewSamsung = null;
        this.viewSony.setOnClickListener(null);
        this.viewSony = null;
        this.viewPhillips.setOnClickListener(null);
        this.viewPhillips = null;
        this.viewPanasonic.setOnClickListener(null);
        this.viewPanasonic = null;
        this.viewSharp.setOnClickListener(null);
        this.viewSharp = null;
        this.viewToshiba.setOnClickListener(null);
        this.viewToshiba = null;
        this.viewVizio.setOnClickListener(null);
        this.viewVizio = null;
        this.viewHitachi.setOnClickListener(null);
        this.viewHitachi = null;
        // The test image is released last and the same way, even though it never had a fragment
        // field.
        this.viewTest.setOnClickListener(null);
        this.viewTest = null;
    }
}
