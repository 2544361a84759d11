/*
 * Connects RokuChannelInstallActivity to its layout. The constructor looks up each required view
 * in a root view and writes it into the activity's fields. It gives six clickable views their own
 * IndexedChannelInstallClickListener and keeps references to those views. unbind then clears the
 * fields and detaches the listeners. The description strings passed to Utils name the field or
 * method that needed each view, for ButterKnife's error when an id is missing or has the wrong
 * type.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.IndexedChannelInstallClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.MNumKeyboardView;

public final class RokuChannelInstallActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses it to detect a second call.
     */
    public RokuChannelInstallActivity target;
    public View imgCloseView;
    public View installView;
    public View purchaseView;
    public View pinCodeView;
    public View noCodeView;
    public View finishView;

    @UiThread
    public RokuChannelInstallActivity_ViewBinding(RokuChannelInstallActivity activity, View view) {
        this.target = activity;
        activity.imgStep = (ImageView) Utils.findRequiredViewAsType(
                view, R.id.imgStep, "field 'imgStep'", ImageView.class);
        activity.txStep = (TextView) Utils.findRequiredViewAsType(
                view, R.id.txChannelStep, "field 'txStep'", TextView.class);
        activity.txStepTips = (TextView) Utils.findRequiredViewAsType(
                view, R.id.txChannelStepTips, "field 'txStepTips'", TextView.class);
        activity.groupStep1 = (Group) Utils.findRequiredViewAsType(
                view, R.id.groupStep1, "field 'groupStep1'", Group.class);
        activity.groupStep2 = (Group) Utils.findRequiredViewAsType(
                view, R.id.groupStep2, "field 'groupStep2'", Group.class);
        activity.groupStep3 = (Group) Utils.findRequiredViewAsType(
                view, R.id.groupStep3, "field 'groupStep3'", Group.class);
        // The progress markers are plain View fields, so they need no type cast.
        activity.progressStep1 = Utils.findRequiredView(view, R.id.vStep1, "field 'progressStep1'");
        activity.progressStep2 = Utils.findRequiredView(view, R.id.vStep2, "field 'progressStep2'");
        activity.progressStep3 = Utils.findRequiredView(view, R.id.vStep3, "field 'progressStep3'");
        activity.numPad = (MNumKeyboardView) Utils.findRequiredViewAsType(
                view, R.id.numPad, "field 'numPad'", MNumKeyboardView.class);
        activity.txStep3Tips = (TextView) Utils.findRequiredViewAsType(
                view, R.id.txStep3Tips, "field 'txStep3Tips'", TextView.class);
        // The close button is both a bound field and a click target, so it is looked up once, cast
        // for the field and kept for the listener.
        View view2 =
                Utils.findRequiredView(view, R.id.imgExit, "field 'imgClose' and method 'onViewClick'");
        activity.imgClose = (ImageView) Utils.castView(view2, R.id.imgExit, "field 'imgClose'", ImageView.class);
        this.imgCloseView = view2;
        // Listener indices follow this order: 0 close, 1 install, 2 purchase, 3 PIN, 4 no code, 5
        // finish. This differs from the order of the ids in the activity's @OnClick list.
        view2.setOnClickListener(new IndexedChannelInstallClickListener(activity, 0));
        (this.installView = Utils.findRequiredView(view, R.id.txInstall, "method 'onViewClick'"))
                .setOnClickListener(new IndexedChannelInstallClickListener(activity, 1));
        (this.purchaseView = Utils.findRequiredView(view, R.id.txPurchase, "method 'onViewClick'"))
                .setOnClickListener(new IndexedChannelInstallClickListener(activity, 2));
        (this.pinCodeView = Utils.findRequiredView(view, R.id.txPinCode, "method 'onViewClick'"))
                .setOnClickListener(new IndexedChannelInstallClickListener(activity, 3));
        (this.noCodeView = Utils.findRequiredView(view, R.id.txNoCode, "method 'onViewClick'"))
                .setOnClickListener(new IndexedChannelInstallClickListener(activity, 4));
        (this.finishView = Utils.findRequiredView(view, R.id.txFinish, "method 'onViewClick'"))
                .setOnClickListener(new IndexedChannelInstallClickListener(activity, 5));
    }


    /**
     * May run only once; the second call throws because target is already null.
     */
    @Override
    public void unbind() {
        RokuChannelInstallActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated call fails at the check above rather
        // than partway through.
        this.target = null;
        activity.imgStep = null;
        activity.txStep = null;
        activity.txStepTips = null;
        activity.groupStep1 = null;
        activity.groupStep2 = null;
        activity.groupStep3 = null;
        activity.progressStep1 = null;
        activity.progressStep2 = null;
        activity.progressStep3 = null;
        activity.numPad = null;
        activity.txStep3Tips = null;
        activity.imgClose = null;
        // Listeners are removed before the view references are dropped, so the views no longer
        // point back at the activity.
        this.imgCloseView.setOnClickListener(null);
        this.imgCloseView = null;
        this.installView.setOnClickListener(null);
        this.installView = null;
        this.purchaseView.setOnClickListener(null);
        this.purchaseView = null;
        this.pinCodeView.setOnClickListener(null);
        this.pinCodeView = null;
        this.noCodeView.setOnClickListener(null);
        this.noCodeView = null;
        this.finishView.setOnClickListener(null);
        this.finishView = null;
    }
}
