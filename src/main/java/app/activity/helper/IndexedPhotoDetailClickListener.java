/*
 * Forwards debounced clicks on the photo detail screen to the activity's onViewClicked, with the
 * butterknife base class filtering quick repeats.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.PhotoDetailActivity;

public final class IndexedPhotoDetailClickListener extends DebouncingOnClickListener {
    public final PhotoDetailActivity activity;
    public final int index;

    public IndexedPhotoDetailClickListener(PhotoDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // All four cases and the default call onViewClicked with the same view, so any index gives
        // the same result.
        switch (index) {
            case 0:
                activity.onViewClicked(view);
                return;
            case 1:
                activity.onViewClicked(view);
                return;
            case 2:
                activity.onViewClicked(view);
                return;
            case 3:
                activity.onViewClicked(view);
                return;
            default:
                activity.onViewClicked(view);
        }
    }
}
