/*
 * Keeps the photo activity's tab selection in step with the ViewPager2 page by passing each newly
 * selected position to selectTab.
 */
package app.activity.helper;

import androidx.viewpager2.widget.ViewPager2;

import com.zalralin.tv.remote.control.ui.activity.PhotoActivity;

public final class PhotoPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final PhotoActivity activity;

    /** Constructor for creating a PhotoPageChangeListener. */
    public PhotoPageChangeListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.selectTab(position);
    }
}
