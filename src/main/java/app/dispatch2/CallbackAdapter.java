/*
 * Bundles many unrelated single-method callbacks into one class that holds an untyped target and
 * an integer selector. The callbacks range from CameraX future resolvers and frame analysis to ad
 * SDK listeners, list clicks and playback polling. Each callback casts target to the type its
 * branch expects, then forwards to a static helper or acts on an activity or fragment directly.
 * The constructor does no checking, so a kind paired with the wrong target type fails only when
 * the callback fires, with ClassCastException.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import advert.SplashAdCallback;

import app.activity.helper.SplashCountDownTimer;
import app.discovery.DeviceSearchListener;
import app.activity.helper.TimeoutTask;
import app.util.MessagingUtils;
import app.util2.AppUtils;
import app.ui.misc.OnResultCallback;
import app.cast.remote.RokuMessage;
import media.MediaItem;
import model.PhotoAlbum;
import tv.remote.net.BoolCallback;
import tv.remote.net.ResultCallback;
import tv.remote.net.RokuApi;
import device.DiscoveredDevice;
import roku.remote.ads.Dispatcher2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.j4;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.y4_2;
import com.applovin.mediation.adapter.MaxAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalralin.tv.remote.control.ui.activity.ActivityActionRunnable;
import com.zalralin.tv.remote.control.ui.activity.AlbumDetailActivity;
import com.zalralin.tv.remote.control.ui.activity.ChooseIrRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteOneActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteThreeActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteTwoActivity;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.MusicListActivity;
import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;
import com.zalralin.tv.remote.control.ui.activity.PhotoDetailActivity;
import com.zalralin.tv.remote.control.ui.activity.SplashActivity;
import com.zalralin.tv.remote.control.ui.activity.UiUpdateRunnable;
import com.zalralin.tv.remote.control.ui.activity.VideoListActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.dialog.RokuTvInputDialog;
import com.zalralin.tv.remote.control.ui.fragment.AlbumTabFragment;
import com.zalralin.tv.remote.control.ui.fragment.AllPhotoTabFragment;
import com.unity3d.ads.IUnityAdsTokenListener;

import g8.p;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared implementation of many callback interfaces; {@code kind} selects which behaviour applies.
 */
public final class CallbackAdapter implements MaxAdapter.OnCompletionListener, CallbackToFutureAdapter.Resolver,
        ImageAnalysis.Analyzer, com.applovin.impl.sdk.c.b_2, Function, OnResultCallback, ResultCallback,
        SplashAdCallback, p, BoolCallback, OnItemClickListener, OnSuccessListener, IUnityAdsTokenListener,
        DeviceSearchListener {
    /**
     * Receiver for whichever callback fires, and its runtime class must match that callback's
     * cast: for example a TimeoutTask for onResponse, a Dispatcher2 wrapping a WifiRemoteActivity
     * for onResult, or a PayPageActivity for onDevicesFound.
     */
    public final Object target;
    /**
     * Read only by apply, attachCompleter, onResponse, onResult2 and onItemClick. Every other callback
     * ignores it and assumes one fixed target type.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes the event, with target cast to com.applovin.impl.sdk.d, to a static helper of that
     * class.
     */
    @Override
    public final void a(com.applovin.impl.sdk.c.a_2 event) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.target, event);
    }

    /**
     * Each frame goes to a static ImageAnalysis helper together with the analyzer held in target.
     */
    @Override
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.b((ImageAnalysis.Analyzer) this.target, imageProxy);
    }

    /**
     * Kinds 6 and 10 both take a y4_2 argument but need different target types. Every other kind
     * treats target as a Context and the argument as a CameraX, so an unlisted kind ends up there
     * rather than returning null.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                return com.applovin.impl.sdk.ad.b_2.a((E1.b_2) this.target, (y4_2) obj);
            case 10:
                return AppLovinNativeAdImpl.c((F1.a_2) this.target, (y4_2) obj);
            default:
                return ProcessCameraProvider.d((Context) this.target, (CameraX) obj);
        }
    }

    /**
     * Resolver for CallbackToFutureAdapter: the completer goes with target to a static helper, and
     * whatever that helper returns becomes the debug tag the library attaches to the future. There
     * are eight explicit kinds, plus a default that expects an ExtensionsManager.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 1:
                return WaitForRepeatingRequestStart.b((WaitForRepeatingRequestStart) this.target, completer);
            case 2:
                return CameraX.d((CameraX) this.target, completer);
            // Here target is an AtomicReference rather than a camera object.
            case 4:
                return VideoCapture.b((AtomicReference) this.target, completer);
            case 7:
                return CameraRepository.b((CameraRepository) this.target, completer);
            case 8:
                return DeferrableSurface.a((DeferrableSurface) this.target, completer);
            case 9:
                return LiveDataObservable.a((LiveDataObservable) this.target, completer);
            case 11:
                return Futures.a((G4.a_2) this.target, completer);
            case 22:
                return YuvToJpegProcessor.a((YuvToJpegProcessor) this.target, completer);
            default:
                return ExtensionsManager.a((ExtensionsManager) this.target, completer);
        }
    }

    /**
     * Polling reply for the music list (kind 17) or the video list (every other kind). Both
     * branches read position and duration strings from the message, then either end the poll or
     * re-arm the activity's timer.
     */
    @Override
    public final void onResponse(RokuMessage rokuMessage) {
        switch (this.kind) {
            case 17:
                TimeoutTask timeoutTask = (TimeoutTask) this.target;
                timeoutTask.getClass();
                // positionOrPath must not be null here. A value of "0" skips the end check and
                // falls through to re-arming the timer.
                if (!rokuMessage.positionOrPath.equals("0")) {
                    // An empty duration defaults to 10000 and an empty position to 100. Text that
                    // is not a plain integer makes parseInt throw NumberFormatException out of the
                    // callback.
                    int parseInt = TextUtils.isEmpty(rokuMessage.durationOrVersion) ? 10000 : Integer.parseInt(rokuMessage.durationOrVersion);
                    int parseInt2 = TextUtils.isEmpty(rokuMessage.positionOrPath) ? 100 : Integer.parseInt(rokuMessage.positionOrPath);
                    // Playback has reached the end once position and duration format alike
                    if (AppUtils.formatDuration(parseInt).equals(AppUtils.formatDuration(parseInt2))) {
                        ((MusicListActivity) timeoutTask.activity).runOnUiThread(new UiUpdateRunnable(timeoutTask, 1));
                        // cancelTimer is called statically, so it needs no activity instance. The
                        // return keeps startTimer below from re-arming what was just cancelled.
                        MusicListActivity.cancelTimer();
                        return;
                    }
                }
                ((MusicListActivity) timeoutTask.activity).startTimer();
                return;
            default:
                // Same steps as kind 17 but on VideoListActivity: the UI runnable gets selector 3
                // instead of 1, and re-arming goes through scheduleTimer.
                TimeoutTask timeoutTask2 = (TimeoutTask) this.target;
                timeoutTask2.getClass();
                if (!rokuMessage.positionOrPath.equals("0")) {
                    int parseInt3 = TextUtils.isEmpty(rokuMessage.durationOrVersion) ? 10000 : Integer.parseInt(rokuMessage.durationOrVersion);
                    int parseInt4 = TextUtils.isEmpty(rokuMessage.positionOrPath) ? 100 : Integer.parseInt(rokuMessage.positionOrPath);
                    if (AppUtils.formatDuration(parseInt3).equals(AppUtils.formatDuration(parseInt4))) {
                        ((VideoListActivity) timeoutTask2.activity).runOnUiThread(new UiUpdateRunnable(timeoutTask2, 3));
                        VideoListActivity.cancelTimer();
                        return;
                    }
                }
                ((VideoListActivity) timeoutTask2.activity).scheduleTimer();
                return;
        }
    }

    /**
     * The boolean is ignored, and target is a Dispatcher2 whose own target must be a
     * WifiRemoteActivity. While that activity is not finishing, the shared static
     * defaultDeviceType becomes "tv" when RokuApi.hasDeviceInfo is set and "box" otherwise. Once
     * the activity is finishing, nothing is written.
     */
    @Override
    public final void onResult(boolean z) {
        if (!((WifiRemoteActivity) ((Dispatcher2) this.target).target).isFinishing()) {
            if (RokuApi.hasDeviceInfo) {
                WifiRemoteActivity.defaultDeviceType = "tv";
            } else {
                WifiRemoteActivity.defaultDeviceType = "box";
            }
        }
    }

    /**
     * Only kind 12 acts on failure. There, success sets pendingNavigation and marks the app rated,
     * while failure navigates to the selected remote at once. Kinds 14, 15 and the default mark
     * the app rated on success and do nothing otherwise.
     */
    @Override
    public final void onResult2(boolean success) {
        switch (this.kind) {
            case 12:
                ChooseIrRemoteActivity chooseIrRemoteActivity = (ChooseIrRemoteActivity) this.target;
                if (success) {
                    chooseIrRemoteActivity.pendingNavigation = true;
                    MessagingUtils.markAppRated(chooseIrRemoteActivity);
                    return;
                } else {
                    chooseIrRemoteActivity.navigateToSelectedRemote();
                    return;
                }
            case 14:
                IrRemoteOneActivity irRemoteOneActivity = (IrRemoteOneActivity) this.target;
                irRemoteOneActivity.getClass();
                if (success) {
                    MessagingUtils.markAppRated(irRemoteOneActivity);
                    return;
                }
                return;
            case 15:
                IrRemoteThreeActivity irRemoteThreeActivity = (IrRemoteThreeActivity) this.target;
                irRemoteThreeActivity.getClass();
                if (success) {
                    MessagingUtils.markAppRated(irRemoteThreeActivity);
                    return;
                }
                return;
            // Any kind other than 12, 14 or 15 expects an IrRemoteTwoActivity target.
            default:
                IrRemoteTwoActivity irRemoteTwoActivity = (IrRemoteTwoActivity) this.target;
                irRemoteTwoActivity.getClass();
                if (success) {
                    MessagingUtils.markAppRated(irRemoteTwoActivity);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 23 serves the input dialog, kind 25 the album tab and every other kind the all-photos
     * tab. The view argument is null-checked but never read.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 23:
                ((RokuTvInputDialog) this.target).adapter.notifyDataSetChanged();
                baseQuickAdapter.getData().get(i).getClass();
                throw new ClassCastException();
            case 25:
                AlbumTabFragment albumTabFragment = (AlbumTabFragment) this.target;
                // Each checkNotNullParameter throws NullPointerException on a null fragment,
                // adapter or view before any data is read.
                Intrinsics.checkNotNullParameter(albumTabFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Bounds are checked against the clicked adapter's data, but the item is then read
                // from the fragment's own adapter field. If that field is null, the item is null
                // and the click is dropped.
                if (!baseQuickAdapter.getData().isEmpty() && i >= 0 && i < baseQuickAdapter.getData().size()) {
                    BaseQuickAdapter baseQuickAdapter2 = albumTabFragment.adapter;
                    PhotoAlbum photoAlbum = baseQuickAdapter2 != null ? (PhotoAlbum) baseQuickAdapter2.getData().get(i) : null;
                    if (photoAlbum != null) {
                        Bundle bundle = new Bundle();
                        String str = photoAlbum.path;
                        Intrinsics.checkNotNullExpressionValue(str, "path");
                        String str2 = photoAlbum.path;
                        Intrinsics.checkNotNullExpressionValue(str2, "path");
                        // Album name is the last segment of its path
                        String substring = str.substring(StringsKt.lastIndexOf(str2, "/", str2.length() - 1, false) + 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                        // Worked case: for path "/storage/DCIM/Camera" the last slash is found and
                        // the name is "Camera". A path with no slash gives -1 + 1 = 0 and keeps
                        // the whole path, and a path ending in "/" gives an empty name.
                        bundle.putString("name", substring);
                        bundle.putInt("count", photoAlbum.photos.size());
                        // isAdded guards requireContext, which throws IllegalStateException when
                        // the fragment is not attached, so a detached fragment ignores the click.
                        if (albumTabFragment.isAdded()) {
                            Intent intent = new Intent(albumTabFragment.requireContext(), AlbumDetailActivity.class);
                            intent.putExtras(bundle);
                            albumTabFragment.startActivity(intent);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // All-photos tab: sends the item's title, a fixed page of 1 and the clicked index as
            // current_position to PhotoDetailActivity, after the same bounds, null and isAdded
            // checks as the album branch.
            default:
                AllPhotoTabFragment allPhotoTabFragment = (AllPhotoTabFragment) this.target;
                Intrinsics.checkNotNullParameter(allPhotoTabFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (!baseQuickAdapter.getData().isEmpty() && i >= 0 && i < baseQuickAdapter.getData().size()) {
                    BaseQuickAdapter baseQuickAdapter3 = allPhotoTabFragment.adapter;
                    MediaItem mediaItem = baseQuickAdapter3 != null ? (MediaItem) baseQuickAdapter3.getData().get(i) : null;
                    if (mediaItem != null) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("name", mediaItem.title);
                        bundle2.putInt("page", 1);
                        bundle2.putInt("current_position", i);
                        if (allPhotoTabFragment.isAdded()) {
                            Intent intent2 = new Intent(allPhotoTabFragment.requireContext(), PhotoDetailActivity.class);
                            intent2.putExtras(bundle2);
                            allPhotoTabFragment.startActivity(intent2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Uses the Analyzer interface default rather than a value of its own;
     * getTargetCoordinateSystem and updateTransform below do the same.
     */
    @Override
    public final Size getDefaultTargetResolution() {
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return ImageAnalysis.Analyzer.super.getTargetCoordinateSystem();
    }

    /**
     * The flag is ignored, and target is a SplashCountDownTimer whose activity must be a
     * SplashActivity. Request code 999 is what that activity sees in onActivityResult when
     * MainActivity returns.
     */
    @Override
    public final void onFinished(boolean z) {
        SplashActivity splashActivity = (SplashActivity) ((SplashCountDownTimer) this.target).activity;
        splashActivity.getClass();
        splashActivity.startActivityForResult(new Intent(splashActivity, MainActivity.class), 999);
    }

    /**
     * Ad click, close, impression and show events are accepted and ignored.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
    }

    /**
     * Passes the adapter initialization status and its message, with target cast to j4, to a
     * static helper in com.applovin.impl.mediation.e.
     */
    @Override
    public final void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.e.b((j4) this.target, initializationStatus, str);
    }

    /**
     * The result must be an AppSetIdInfo and target an L7.b_2; a task yielding any other type
     * fails the cast.
     */
    @Override
    public final void onSuccess(Object obj) {
        L7.b_2.b((L7.b_2) this.target, (AppSetIdInfo) obj);
    }

    /**
     * A null token is replaced with an empty string before reporting, so this listener always
     * reports success and never calls onFailure.
     */
    @Override
    public final void onUnityAdsTokenReady(String str) {
        if (str == null) {
            str = "";
        }
        ((SignalCallbacks) this.target).onSuccess(str);
    }

    @Override
    public final void onEvent(X4.e event) {
    }

    @Override
    public final void updateTransform(Matrix matrix) {
        ImageAnalysis.Analyzer.super.updateTransform(matrix);
    }

    /**
     * Acts only when the search succeeded and returned at least two devices. Two devices post two
     * runnables to the UI thread, while one device or an empty list posts none. Each runnable
     * carries the activity, one device and selector 0.
     */
    @Override
    public final void onDevicesFound(boolean z, List list) {
        int i = PayPageActivity.selectedPlan;
        PayPageActivity payPageActivity = (PayPageActivity) this.target;
        payPageActivity.getClass();
        if (z && !list.isEmpty() && list.size() > 1) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                payPageActivity.runOnUiThread(new ActivityActionRunnable(payPageActivity, (DiscoveredDevice) it.next(), 0));
            }
        }
    }

    @Override
    public final void d(g8.m_2 value) {
        throw null;
    }
}
