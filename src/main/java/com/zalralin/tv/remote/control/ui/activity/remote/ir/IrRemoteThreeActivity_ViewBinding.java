/*
 * Connects IrRemoteThreeActivity's nine view fields and fifteen buttons to views found under a
 * source view, and undoes this in unbind. The constructor fills the fields and attaches an
 * IrRemoteThreeClickListener, built with the target and a distinct index, to every button. It
 * stores each button view so unbind can remove its listener. The volume keys are both fields and
 * buttons, so a single lookup serves both roles. After unbind, the activity's bound fields are
 * null, and a second unbind throws.
 */
package com.zalralin.tv.remote.control.ui.activity.remote.ir;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import irremote.IrRemoteThreeClickListener;

public class IrRemoteThreeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; null marks this binding as already torn down.
     */
    public IrRemoteThreeActivity target;

    /**
     * Button views kept only so unbind can detach their listeners. volUpView and volDownView are
     * the same views as mVolUp and mVolDown.
     */
    public View volUpView;
    public View volDownView;
    public View quitView;
    public View powerView;
    public View brightView;
    public View menuView;
    public View searchView;
    public View exitView;
    public View previousView;
    public View playView;
    public View nextView;
    public View pauseView;
    public View shuffleView;
    public View addView;
    public View againView;

    @UiThread
    public IrRemoteThreeActivity_ViewBinding(final IrRemoteThreeActivity target, View source) {
        this.target = target;

        // Each lookup fails if source lacks the id, and the quoted description names the field in
        // the error, so a layout missing any id stops construction here.
        target.mTitle = Utils.findRequiredViewAsType(source, 2131363225, "field 'mTitle'", TextView.class);
        target.mRemoteLeft = Utils.findRequiredView(source, 2131362393, "field 'mRemoteLeft'");
        target.mRemoteUp = Utils.findRequiredView(source, 2131362404, "field 'mRemoteUp'");
        target.mRemoteRight = Utils.findRequiredView(source, 2131362402, "field 'mRemoteRight'");
        target.mRemoteDown = Utils.findRequiredView(source, 2131362390, "field 'mRemoteDown'");
        target.mRemoteOk = Utils.findRequiredView(source, 2131362396, "field 'mRemoteOk'");
        target.mCrossKeyBg = Utils.findRequiredViewAsType(source, 2131362389, "field 'mCrossKeyBg'", ImageView.class);

        // One lookup serves both the field and the click listener. castView then requires the view
        // to be an ImageView, and names mVolUp in the error if it is not.
        View volUp = Utils.findRequiredView(source, 2131362407, "field 'mVolUp' and method 'click'");
        target.mVolUp = Utils.castView(volUp, 2131362407, "field 'mVolUp'", ImageView.class);
        volUpView = volUp;
        // Indices are 6 and 7 for volume, 8 to 14 for back through previous, and 0 to 5 for play
        // through again. They do not follow the order of attachment, and each value from 0 to 14
        // is used exactly once.
        volUp.setOnClickListener(new IrRemoteThreeClickListener(target, 6));

        View volDown = Utils.findRequiredView(source, 2131362406, "field 'mVolDown' and method 'click'");
        target.mVolDown = Utils.castView(volDown, 2131362406, "field 'mVolDown'", ImageView.class);
        volDownView = volDown;
        volDown.setOnClickListener(new IrRemoteThreeClickListener(target, 7));

        // Buttons without a field are looked up only to attach their listener.
        quitView = Utils.findRequiredView(source, 2131362372, "method 'click'");
        quitView.setOnClickListener(new IrRemoteThreeClickListener(target, 8));

        powerView = Utils.findRequiredView(source, 2131362399, "method 'click'");
        powerView.setOnClickListener(new IrRemoteThreeClickListener(target, 9));

        brightView = Utils.findRequiredView(source, 2131362394, "method 'click'");
        brightView.setOnClickListener(new IrRemoteThreeClickListener(target, 10));

        menuView = Utils.findRequiredView(source, 2131362392, "method 'click'");
        menuView.setOnClickListener(new IrRemoteThreeClickListener(target, 11));

        searchView = Utils.findRequiredView(source, 2131362403, "method 'click'");
        searchView.setOnClickListener(new IrRemoteThreeClickListener(target, 12));

        exitView = Utils.findRequiredView(source, 2131362388, "method 'click'");
        exitView.setOnClickListener(new IrRemoteThreeClickListener(target, 13));

        previousView = Utils.findRequiredView(source, 2131362400, "method 'click'");
        previousView.setOnClickListener(new IrRemoteThreeClickListener(target, 14));

        playView = Utils.findRequiredView(source, 2131362398, "method 'click'");
        playView.setOnClickListener(new IrRemoteThreeClickListener(target, 0));

        nextView = Utils.findRequiredView(source, 2131362391, "method 'click'");
        nextView.setOnClickListener(new IrRemoteThreeClickListener(target, 1));

        pauseView = Utils.findRequiredView(source, 2131362397, "method 'click'");
        pauseView.setOnClickListener(new IrRemoteThreeClickListener(target, 2));

        shuffleView = Utils.findRequiredView(source, 2131362401, "method 'click'");
        shuffleView.setOnClickListener(new IrRemoteThreeClickListener(target, 3));

        addView = Utils.findRequiredView(source, 2131362387, "method 'click'");
        addView.setOnClickListener(new IrRemoteThreeClickListener(target, 4));

        againView = Utils.findRequiredView(source, 2131362395, "method 'click'");
        againView.setOnClickListener(new IrRemoteThreeClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        IrRemoteThreeActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity with no references to views from the unbound
        // layout.
        target.mTitle = null;
        target.mRemoteLeft = null;
        target.mRemoteUp = null;
        target.mRemoteRight = null;
        target.mRemoteDown = null;
        target.mRemoteOk = null;
        target.mCrossKeyBg = null;
        target.mVolUp = null;
        target.mVolDown = null;

        // Each listener is removed before its view reference is dropped, covering the volume views
        // as well as the plain buttons.
        volUpView.setOnClickListener(null); volUpView = null;
        volDownView.setOnClickListener(null); volDownView = null;
        quitView.setOnClickListener(null); quitView = null;
        powerView.setOnClickListener(null); powerView = null;
        brightView.setOnClickListener(null); brightView = null;
        menuView.setOnClickListener(null); menuView = null;
        searchView.setOnClickListener(null); searchView = null;
        exitView.setOnClickListener(null); exitView = null;
        previousView.setOnClickListener(null); previousView = null;
        playView.setOnClickListener(null); playView = null;
        nextView.setOnClickListener(null); nextView = null;
        pauseView.setOnClickListener(null); pauseView = null;
        shuffleView.setOnClickListener(null); shuffleView = null;
        addView.setOnClickListener(null); addView = null;
        againView.setOnClickListener(null); againView = null;
    }
}
