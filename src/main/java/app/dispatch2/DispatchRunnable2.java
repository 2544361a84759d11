/*
 * Packs one target object with an integer code so that many small, unrelated actions can share a
 * single Runnable class. When run, the code chooses a case, and that case casts the target to the
 * type it expects and performs one fixed action. These actions include releasing executors,
 * threads and surfaces, updating activities and views, and sending messages over a WebSocket or
 * UDP. The caller must pair each code with a target of the matching type. A mismatch surfaces only
 * at run time as a ClassCastException, and any code outside 0 to 28 falls to the default case.
 */
package app.dispatch2;

import android.app.Application;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.activity.helper.TimeoutTask;
import app.model.ChannelItem;
import analytics.BaseApplication;
import device.DiscoveredDevice;
import app.lazy.LazyUtils;
import app.lazy.impl.LazyImpl;
import app.remote.socket.RemoteSocketManager;
import app.roku.remote.RokuConnection;
import app.roku.remote.RtpAudioHelper;
import app.storage.FileStore;
import app.task.DeferredTask;
import app.ui.AppUiUtils;
import app.util.MessagingUtils;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.RokuApp;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.ui.activity.CastControlActivity;
import com.zalralin.tv.remote.control.ui.activity.EmptyStateRunnable;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.PhotoDetailActivity;
import com.zalralin.tv.remote.control.ui.activity.SubDiscountActivity;
import com.zalralin.tv.remote.control.ui.activity.WebHistoryActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteListener;
import com.zalralin.tv.remote.control.ui.custom.CustomLoadingView;
import com.zalralin.tv.remote.control.ui.custom.RemoteCrossKeyImageView;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import okhttp3.WebSocket;

import org.litepal.LitePal;

import protocol.ProtocolStrings;

import roku.remote.ads.Dispatcher2;

import tv.remote.net.RokuApi;

public final class DispatchRunnable2 implements Runnable {
    /**
     * The object the selected action works on; its runtime type must match what the case for code
     * casts it to.
     */
    public final Object target;
    /**
     * Selects the case in run; codes 0 to 28 have their own branch and every other value takes the
     * default branch.
     */
    public final int code;

    /**
     * Nothing here checks that obj suits i, so a wrong pairing fails only when run casts the
     * target.
     */
    public DispatchRunnable2(Object obj, int i) {
        code = i;
        this.target = obj;
    }

    // Runs the action selected by code on the target object.
    @Override
    public final void run() {
        // Read only by case 20, where it becomes true when no saved remote rows exist.
        boolean noRemotes = false;
        switch (code) {
            case 0:
                // Like most cases here, this one hands the target to a single static method of the
                // class it is cast to and returns.
                com.applovin.impl.mediation.g_2.k((com.applovin.impl.mediation.g_2) target);
                return;
            case 1:
                LazyUtils.release((LazyImpl) target);
                return;
            case 2:
                MaxAdViewImpl.i((MaxAdViewImpl) target);
                return;
            case 3:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) target);
                return;
            case 4:
                MaxFullscreenAdImpl.b_2.e((MaxFullscreenAdImpl.b_2) target);
                return;
            case 5: {
                Dispatcher2 wrapper = (Dispatcher2) target;
                // When the remote screen is already finishing, the whole branch is skipped: no
                // preference write, socket message or connect callback runs against it.
                if (!((WifiRemoteActivity)wrapper.target).isFinishing()) {
                    Application app = RokuApp.application;
                    // Remember the cold start count at the first connection
                    int val = MessagingUtils.getPrefInt(BaseApplication.appContext, "first_connected_cold_start_count", -1);
                    // -1 is the default returned for a missing key, so the count is written only
                    // once and later connections keep the first value.
                    if (val == -1) {
                        MessagingUtils.putPrefInt(BaseApplication.appContext, "first_connected_cold_start_count", RokuApp.activeCount);
                    }
                    // Receives the outcome of the socket request below; it is told false at once
                    // when the manager's socket is missing or not marked connected.
                    CallbackAdapter cb = new CallbackAdapter(wrapper, 21);
                    ArrayList list = RokuApi.apps;
                    // The request is attempted only while the manager reports a connection;
                    // otherwise the flow goes straight to onDeviceConnected.
                    if (RemoteSocketManager.getInstance().isConnected()) {
                        Dispatcher2 lambdaWrapper = new Dispatcher2(cb, 19);
                        RemoteSocketManager mgr = RemoteSocketManager.getInstance();
                        // Checks the socket and the connected flag directly; if either fails, no
                        // message is sent.
                        if (mgr.socket == null || !mgr.connected) {
                            cb.onResult(false);
                        } else {
                            // Stored on the shared manager before the send, replacing any callback
                            // and request id left by an earlier request.
                            mgr.callback = lambdaWrapper;
                            mgr.lastRequestId = ProtocolStrings.resolve("");
                            // The message carries a random number from 0 to 57 as text beside the
                            // stored request id; for example, a draw of 7 yields "7".
                            HashMap params = ProtocolStrings.newMessage(String.valueOf(Random.Default.nextInt(58)), mgr.lastRequestId);
                            WebSocket wsClient = mgr.socket;
                            if (wsClient != null) {
                                // Gson turns the map into JSON text, and the not-null check throws
                                // if toJson returned null, so nothing is sent in that case.
                                String payload = mgr.getGson().toJson(params);
                                Intrinsics.checkNotNullExpressionValue(payload, "toJson(...)");
                                wsClient.send(payload);
                            }
                        }
                    }
                    WifiRemoteActivity activity = (WifiRemoteActivity) wrapper.target;
                    String ip = WifiRemoteActivity.remoteIp;
                    // Runs whether or not a request was sent, so connect handling in the activity
                    // does not wait for any reply.
                    activity.onDeviceConnected();
                }
                return;
            }
            case 6:
                ImageCapture.i((ImageCapture.OnImageCapturedCallback) target);
                return;
            case 7:
                ((ExecutorService) target).shutdown();
                return;
            case 8: {
                ((HandlerThread) target).quitSafely();
                return;
            }
            case 9:
                SurfaceRequest.c((SurfaceRequest) target);
                return;
            case 10:
                ((Surface) target).release();
                return;
            case 11:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) target);
                return;
            case 12:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) target);
                return;
            case 13:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2) target);
                return;
            case 14:
                DeferredTask.runDeferred((DeferredTask) target);
                return;
            case 15:
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                return;
            case 16:
                AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) target);
                return;
            case 17: {
                RokuConnection conn = (RokuConnection) target;
                // getClass() here only forces a NullPointerException when the target is null.
                conn.getClass();
                try {
                    byte[] data = RtpAudioHelper.getInstance().getEncodedKey(4);
                    // Sends one datagram holding the bytes from getEncodedKey(4) to the
                    // connection's host on UDP port 5150, then closes the socket, so it cannot
                    // send again.
                    DatagramPacket packet = new DatagramPacket(data, data.length, InetAddress.getByName(conn.host), 5150);
                    conn.udpSocket.send(packet);
                    conn.udpSocket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 18:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) target);
                return;
            case 19: {
                TimeoutTask t = (TimeoutTask) target;
                t.getClass();
                Timer loadTimer = CastControlActivity.hideTimer;
                ((CastControlActivity)t.activity).setLoading(false);
                return;
            }
            case 20: {
                boolean allCleared = MainActivity.trackDisplayOnResume;
                MainActivity act = (MainActivity) target;
                act.getClass();
                // Counts stored RemoteInfoBean rows on whichever thread runs this; a count below
                // one means no remote has been saved.
                if (LitePal.count(RemoteInfoBean.class) < 1) {
                    noRemotes = true;
                }
                // The empty-state update is posted to the UI thread, and only while the activity
                // is not finishing.
                if (!act.isFinishing()) {
                    act.runOnUiThread(new EmptyStateRunnable(act, noRemotes));
                }
                return;
            }
            case 21: {
                boolean allCleared = MainActivity.trackDisplayOnResume;
                DiscoveredDevice preserved = (DiscoveredDevice) target;
                // Replaces whatever device was held in the static field with this one.
                RokuApp.cacheManager = preserved;
                return;
            }
            case 22:
                ((PhotoDetailActivity) target).playing = true;
                return;
            case 23: {
                SubDiscountActivity act = (SubDiscountActivity) target;
                Intrinsics.checkNotNullParameter(act, "this$0");
                // Threshold of 15 dp in pixels; a spacer this narrow or narrower means the prices
                // no longer fit side by side.
                int i3 = AppUiUtils.dpToPx(15.0f);
                View view = act.mSpace;
                if (view == null) {
                    // The throw helper always throws, so the following throw null is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mSpace");
                    throw null;
                }
                // Stack the old price above the new one when there is no room beside it
                if (view.getWidth() <= i3) {
                    ConstraintSet constraint = new ConstraintSet();
                    ConstraintLayout layout = act.layoutSubPrice;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutSubPrice");
                        throw null;
                    }
                    // Cloning copies the layout's current constraints, so only the edits below
                    // change.
                    constraint.clone(layout);
                    // In ConstraintSet terms 7 is END, 3 is TOP and 4 is BOTTOM. The old price's
                    // end is aligned to the new price's end, and the two tops and bottoms are
                    // linked to each other, forming a vertical chain.
                    constraint.connect(R.id.txOldPrice, 7, R.id.txNewPrice, 7, 0);
                    constraint.connect(R.id.txOldPrice, 3, R.id.txNewPrice, 4);
                    constraint.connect(R.id.txNewPrice, 4, R.id.txOldPrice, 3);
                    // Style 2 is the packed chain, which keeps the two prices stacked together
                    // instead of spread apart.
                    constraint.setVerticalChainStyle(R.id.txNewPrice, 2);
                    ConstraintLayout layout2 = act.layoutSubPrice;
                    if (layout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutSubPrice");
                        throw null;
                    }
                    constraint.applyTo(layout2);
                }
                return;
            }
            case 24:
                ((WebHistoryActivity) target).historyAdapter.notifyDataSetChanged();
                return;
            case 25: {
                String ip = WifiRemoteActivity.remoteIp;
                ChannelItem item = (ChannelItem) target;
                // Sends the item's id through the static API call.
                RokuApi.sendChannelId(item.id);
                return;
            }
            case 26: {
                CustomLoadingView loader = (CustomLoadingView) target;
                // Bounce the offset between its lower and upper limits
                if (loader.offset < 0.02f) {
                    // The direction flips at the bounds. From 0.0 it rises 0.02 per tick until
                    // reaching at least 0.96, then falls until it drops below 0.02, about 48 ticks
                    // each way.
                    loader.running = true;
                } else if (loader.offset >= 0.96f) {
                    loader.running = false;
                }
                if (loader.running) {
                    loader.offset += 0.02f;
                } else {
                    loader.offset -= 0.02f;
                }
                loader.invalidate();
                // Each tick redraws and schedules loader.ticker again 20 ms later, giving roughly
                // one full sweep each way per second.
                loader.handler.postDelayed(loader.ticker, 20L);
                return;
            }
            case 27: {
                RemoteCrossKeyImageView key = (RemoteCrossKeyImageView) target;
                // Passes false with the key's direction to the click callback.
                key.clickCallback.onKeyEvent(key.direction, false);
                return;
            }
            case 28:
                FileStore.flush((FileStore) target);
                return;
            default:
                // Any code not listed above lands here, so the target must then be a
                // DefaultSurfaceProcessor.
                DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) target);
                return;
        }
    }
}
