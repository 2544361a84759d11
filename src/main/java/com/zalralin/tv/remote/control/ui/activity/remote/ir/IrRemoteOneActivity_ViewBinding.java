/*
 * Binds IrRemoteOneActivity's seven view fields and five click buttons to views found under a
 * source view, and undoes both in unbind. The constructor looks up each required id, fills the
 * fields, and attaches an IrRemoteOneClickListener built with the target and a distinct index to
 * each button. It keeps the button views so unbind can detach those listeners. unbind may run only
 * once; a second call throws.
 */
package com.zalralin.tv.remote.control.ui.activity.remote.ir;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import irremote.IrRemoteOneClickListener;

public class IrRemoteOneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it doubles as the flag that shows whether
     * unbind has run.
     */
    public IrRemoteOneActivity target;

    public View quitView;
    public View homeView;
    public View rewindView;
    public View startView;
    public View fastForwardView;

    @UiThread
    public IrRemoteOneActivity_ViewBinding(final IrRemoteOneActivity target, View source) {
        this.target = target;

        // findRequiredView fails when source lacks the id, and the quoted description names the
        // field or method in that error. A layout missing any of these ids therefore stops
        // construction here.
        target.mTitle = Utils.findRequiredViewAsType(source, 2131363225, "field 'mTitle'", TextView.class);
        target.mRemoteLeft = Utils.findRequiredView(source, 2131362381, "field 'mRemoteLeft'");
        target.mRemoteUp = Utils.findRequiredView(source, 2131362386, "field 'mRemoteUp'");
        target.mRemoteRight = Utils.findRequiredView(source, 2131362384, "field 'mRemoteRight'");
        target.mRemoteDown = Utils.findRequiredView(source, 2131362378, "field 'mRemoteDown'");
        target.mRemoteOk = Utils.findRequiredView(source, 2131362385, "field 'mRemoteOk'");
        target.mCrossKeyBg = Utils.findRequiredViewAsType(source, 2131362377, "field 'mCrossKeyBg'", ImageView.class);

        // Button views without a field are stored only so their listeners can be removed later.
        // Each listener gets the target and a distinct index from 0 to 4.
        quitView = Utils.findRequiredView(source, 2131362372, "method 'click'");
        quitView.setOnClickListener(new IrRemoteOneClickListener(target, 0));

        homeView = Utils.findRequiredView(source, 2131362380, "method 'click'");
        homeView.setOnClickListener(new IrRemoteOneClickListener(target, 1));

        rewindView = Utils.findRequiredView(source, 2131362383, "method 'click'");
        rewindView.setOnClickListener(new IrRemoteOneClickListener(target, 2));

        startView = Utils.findRequiredView(source, 2131362382, "method 'click'");
        startView.setOnClickListener(new IrRemoteOneClickListener(target, 3));

        fastForwardView = Utils.findRequiredView(source, 2131362379, "method 'click'");
        fastForwardView.setOnClickListener(new IrRemoteOneClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        IrRemoteOneActivity target = this.target;
        // target is cleared before anything else, so a repeated call hits this check instead of
        // running the teardown twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRemoteLeft = null;
        target.mRemoteUp = null;
        target.mRemoteRight = null;
        target.mRemoteDown = null;
        target.mRemoteOk = null;
        target.mCrossKeyBg = null;

        // Each listener, which was built with the activity, is detached before the view reference
        // is dropped.
        quitView.setOnClickListener(null); quitView = null;
        homeView.setOnClickListener(null); homeView = null;
        rewindView.setOnClickListener(null); rewindView = null;
        startView.setOnClickListener(null); startView = null;
        fastForwardView.setOnClickListener(null); fastForwardView = null;
    }
}
