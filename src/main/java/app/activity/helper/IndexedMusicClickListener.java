/*
 * Sends debounced clicks on the music list screen to the activity's onViewClicked, after the
 * butterknife base class has filtered rapid repeat clicks.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.MusicListActivity;

public final class IndexedMusicClickListener extends DebouncingOnClickListener {
    public final MusicListActivity activity;
    public final int index;

    public IndexedMusicClickListener(MusicListActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Cases 0 to 5 and the default all make the same call, so any index, even an out-of-range
        // one, reaches onViewClicked with the clicked view.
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
            case 4:
                activity.onViewClicked(view);
                return;
            case 5:
                activity.onViewClicked(view);
                return;
            default:
                activity.onViewClicked(view);
        }
    }
}
