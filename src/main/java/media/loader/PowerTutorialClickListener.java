/*
 * Click listener for the power tutorial box that passes each accepted click to the fragment's
 * onViewClick. The butterknife base class does the debouncing and calls doClick only for the
 * clicks it lets through. clickType is fixed at construction.
 */
package media.loader;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.fragment.PowerTutorialBoxFragment;

public final class PowerTutorialClickListener extends DebouncingOnClickListener {
    public final int clickType;
    public final PowerTutorialBoxFragment fragment;

    public PowerTutorialClickListener(PowerTutorialBoxFragment fragment, int clickType) {
        super();
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Every click type is handled by the same fragment callback
        switch (clickType) {
            case 0:
                // Each case returns right after its call, so no case falls through into the next.
                fragment.onViewClick(view);
                return;
            case 1:
                fragment.onViewClick(view);
                return;
            case 2:
                fragment.onViewClick(view);
                return;
            case 3:
                fragment.onViewClick(view);
                return;
            case 4:
                fragment.onViewClick(view);
                return;
            case 5:
                fragment.onViewClick(view);
                return;
            case 6:
                fragment.onViewClick(view);
                return;
            case 7:
                fragment.onViewClick(view);
                return;
            case 8:
                fragment.onViewClick(view);
                return;
            // Negative values and anything above 8 land here, so no clickType value is rejected.
            default:
                fragment.onViewClick(view);
                return;
        }
    }
}
