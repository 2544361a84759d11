/*
 * Timer task that, each time it fires, calls RokuApi.fetchMediaPlayer with a callback chosen by
 * type. Type 0 uses an ItemClickHandler, type 1 a CallbackAdapter tagged 17, and any other type a
 * CallbackAdapter tagged 20. Each callback receives this task, not the activity, so it reaches the
 * activity through the task's field.
 */
package app.activity.helper;

import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.ItemClickHandler;

import java.util.TimerTask;

import app.dispatch2.CallbackAdapter;
import tv.remote.net.RokuApi;

public final class TimeoutTask extends TimerTask {
    public final BaseActivity activity;
    public final int type;

    public TimeoutTask(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                RokuApi.fetchMediaPlayer(new ItemClickHandler(this, 0));
                break;
            case 1:
                RokuApi.fetchMediaPlayer(new CallbackAdapter(this, 17));
                break;
            default:
                RokuApi.fetchMediaPlayer(new CallbackAdapter(this, 20));
        }
    }
}
