/*
 * A debounced click listener that forwards each click accepted by the butterknife base class to
 * the SubDiscountActivity's addViewListen method. The index is stored, but every value takes this
 * same path.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.SubDiscountActivity;

public final class SubDiscountClickListener extends DebouncingOnClickListener {
    public final int index;
    public final SubDiscountActivity activity;

    public SubDiscountClickListener(SubDiscountActivity subDiscountActivity, int i) {
        this.index = i;
        switch (this.index) {
            default:
                this.activity = subDiscountActivity;
                return;
        }
    }

    @Override
    public void doClick(View view) {
        switch (this.index) {
            default:
                this.activity.addViewListen(view);
                return;
        }
    }
}
