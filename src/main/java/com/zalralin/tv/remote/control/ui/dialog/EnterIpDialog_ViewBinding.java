/*
 * ButterKnife binding for EnterIpDialog. The constructor sets the IP field and the connect label
 * and wires connect (index 0) and cancel (index 1) to EnterIpClickListener with the dialog. unbind
 * nulls both fields, detaches both listeners and drops its views.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import app.ui.misc.EnterIpClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

public class EnterIpDialog_ViewBinding implements Unbinder {
    public EnterIpDialog target;

    public View connectView;

    public View cancelView;

    @UiThread
    public EnterIpDialog_ViewBinding(EnterIpDialog target, View source) {
        this.target = target;

        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_enter_ip, "field 'mEditText'", ClearEditText.class);
        // The connect view is both the mConnect field and a click target, so it is looked up once,
        // then cast to TextView for the field.
        View view = Utils.findRequiredView(source, R.id.tv_enter_ip_connect, "field 'mConnect' and method 'click'");
        target.mConnect = Utils.castView(view, R.id.tv_enter_ip_connect, "field 'mConnect'", TextView.class);
        connectView = view;
        view.setOnClickListener(new EnterIpClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_enter_ip_cancel, "method 'click'");
        cancelView = view;
        view.setOnClickListener(new EnterIpClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        EnterIpDialog target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mConnect = null;

        // Listeners are removed so the views no longer keep the dialog alive.
        connectView.setOnClickListener(null);
        connectView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
