/*
 * Stores a target, a payload and an int so one of eight unrelated calls can be posted as a
 * Runnable; run casts target and payload to the types its opcode expects. The two constructors
 * fill the same fields and differ only in whether the int comes before or after the payload. The
 * branches deliver a profile writer result by reflection, handle a star rating from RatingDialog,
 * send a local channel through RokuApi in the background, and forward to ad SDK and camera
 * helpers.
 */
package app.tasks2;

import app.camera.support.ActionRunnable;

import dialogs.AppDialog;

import app.model.ChannelItem;

import app.ui.misc.OnResultCallback;

import app.util2.ThreadUtils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.DeviceProfileWriter;

import java.lang.reflect.Method;

import com.applovin.impl.l2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.inmobi.media.y1_2;
import com.inmobi.media.ya;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;
import com.zalralin.tv.remote.control.ui.fragment.LocalChannelFragment;

import java.util.Collection;

import tv.remote.net.RokuApi;

public final class MultiRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final int argument;
    public final Object payload;

    public MultiRunnable(Object target, Object payload, int arg, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.argument = arg;
    }

    public MultiRunnable(Object target, int argument, Object payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object t = target;
        int i = argument;
        Object p = payload;
        switch (opcode) {
            case 0: {
                // The writer's result lambda is private: it reports (code, data) to its diagnostics.
                try {
                    // The lookup runs on every call; if the method is missing or the call fails,
                    // the error is logged with the code and no result is delivered.
                    Method result = DeviceProfileWriter.class.getDeclaredMethod("lambda$result$0", int.class, Object.class);
                    result.setAccessible(true);
                    // i is passed as the result code and p as its data.
                    result.invoke((DeviceProfileWriter) t, i, p);
                } catch (ReflectiveOperationException e) {
                    Log.e("MultiRunnable", "Could not deliver profile writer result " + i, e);
                }
                return;
            }
            // i is the star rating and p the activity used for the toast.
            case 1: {
                // Rating of 4 or more counts as positive; lower ratings only get a thank-you toast
                OnResultCallback callback = (OnResultCallback) t;
                if (callback != null) {
                    // Example: a rating of 5 sends true with no toast, and a rating of 3 sends
                    // false and shows the thanks toast; a null callback skips both.
                    callback.onResult2(i >= 4);
                    if (i < 4) {
                        Toast.makeText((Activity) p, R.string.rating_thanks, Toast.LENGTH_SHORT).show();
                    }
                }
                // Dismisses the dialog even when callback is null, so it closes on every path.
                AppDialog dialog = RatingDialog.currentDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                MaxAdPlacer.b((MaxAdPlacer) t, i, (Collection) p);
                return;
            }
            case 3: {
                LocalChannelFragment fragment = (LocalChannelFragment) t;
                // The item is read before the connection check, so i must be a valid position even
                // when nothing is sent.
                ChannelItem item = (ChannelItem) ((BaseQuickAdapter) p).getData().get(i);
                if (RokuApi.isConnected()) {
                    // Runs off the calling thread through ThreadUtils; when RokuApi reports no
                    // connection, nothing is queued.
                    ThreadUtils.runInBackground(new ActionRunnable(17, fragment, item));
                }
                return;
            }
            case 4: {
                AppLovinAd ad = (AppLovinAd) p;
                l2.G((AppLovinAdRewardListener) t, ad, i);
                return;
            }
            case 5: {
                String evt = (String) p;
                l2.s((AppLovinPostbackListener) t, evt, i);
                return;
            }
            case 6: {
                ya impl = (ya) p;
                y1_2.a((y1_2) t, impl, i);
                return;
            }
            // Opcode 7 and any unlisted value reach ExposureControl.a, which takes the int first.
            default: {
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) p;
                ExposureControl.a(i, (ExposureControl) t, completer);
            }
        }
    }
}
