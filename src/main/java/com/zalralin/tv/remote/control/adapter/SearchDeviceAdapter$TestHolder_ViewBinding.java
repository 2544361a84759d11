/*
 * Connects a SearchDeviceAdapter.TestHolder to its layout. The constructor finds tv_device_mane in
 * the given view and stores it in the holder's name field, and unbind clears both the holder
 * reference and that field.
 */
package com.zalralin.tv.remote.control.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class SearchDeviceAdapter$TestHolder_ViewBinding implements Unbinder {
    public SearchDeviceAdapter.TestHolder target;

    @UiThread
    public SearchDeviceAdapter$TestHolder_ViewBinding(SearchDeviceAdapter.TestHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and
        // names the field in the message.
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_device_mane, "field 'name'", TextView.class);
    }

    @Override
    public final void unbind() {
        SearchDeviceAdapter.TestHolder target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.name = null;
    }
}
