/*
 * Serves as a callback of two kinds, depending on the object it holds. As a PermissionX request
 * callback it opens a media screen from the remote activity once permissions are granted. As a
 * future resolver it forwards pageType and the completer to ExposureControl.b.
 */
package app.activity.helper;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.zalralin.tv.remote.control.ui.activity.MusicListActivity;
import com.zalralin.tv.remote.control.ui.activity.PhotoActivity;
import com.zalralin.tv.remote.control.ui.activity.VideoListActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * The type of obj depends on which interface is called. It must be a WifiRemoteActivity for
 * onResult and an ExposureControl for attachCompleter; any other type throws
 * ClassCastException on the cast.
 */
public final class NavigationCallback implements RequestCallback, CallbackToFutureAdapter.Resolver {
    public final Object obj;
    /**
     * Selects the screen in onResult: 1 opens PhotoActivity, 2 MusicListActivity and 3
     * VideoListActivity, and any other value opens nothing. In attachCompleter it is passed on
     * unchanged.
     */
    public final int pageType;

    public NavigationCallback(Object obj, int i) {
        this.obj = obj;
        this.pageType = i;
    }

    @Override
    public final void onResult(boolean success, List<String> firstList, List<String> secondList) {
        String ip = WifiRemoteActivity.remoteIp;
        WifiRemoteActivity wifiRemoteActivity = (WifiRemoteActivity) this.obj;

        if (success) {
            // A denied request or a finishing activity ends here without navigation, so no screen
            // is started from a closing activity.
            if (!wifiRemoteActivity.isFinishing()) {
                int i = this.pageType;
                if (i == 1) {
                    wifiRemoteActivity.openActivity(PhotoActivity.class, null, false);
                } else if (i == 2) {
                    wifiRemoteActivity.openActivity(MusicListActivity.class, null, false);
                } else if (i == 3) {
                    wifiRemoteActivity.openActivity(VideoListActivity.class, null, false);
                }
            }
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ExposureControl.b(this.pageType, (ExposureControl) this.obj, completer);
    }
}
