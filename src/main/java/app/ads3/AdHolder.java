/*
 * Serves as a catch-all callback object. Each instance pairs a kind code with one target object.
 * Every interface method casts target to the type it needs, such as an ad adapter, a download
 * task, a media request or a pool deque, and forwards to it. The constructor used, and for the int
 * constructor the kind, decides what target holds, so a holder must only receive the callbacks
 * matching its target, or the cast throws ClassCastException. kind also picks branches in
 * onSuccess, build and toString. Static helpers pack a ten-limb field element into 32 bytes and
 * read little-endian integers from byte arrays.
 */
package app.ads3;

import app.ui.misc.EmptyDialog;
import app.ui.misc.OnDeleteListener;
import app.ui.misc.DeleteWebsiteRunnable;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import kotlinx.coroutines.CompletableDeferred;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bytedance.sdk.component.LD.Lxb.IeN;
import com.bytedance.sdk.component.LD.Lxb.LD_2;
import com.bytedance.sdk.component.LD.Lxb.VVE;
import com.bytedance.sdk.component.LD.Lxb.lk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.WebsiteBean;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.RokuChannelInstallActivity;
import com.zalralin.tv.remote.control.ui.dialog.DeleteWebSiteDialog;
import com.vungle.mediation.VungleInterstitialAdapter;

import adcore.AdParams;
import adcore.LoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.HashMap;

import com.google.gson.internal.ObjectConstructor;

import core.AdConfig;
import core.ResponseResult;
import com.android.billingclient.api.BillingResult;

import app.ads4.VungleAd;
import adsdk.VungleAdError;
import adsdk.VungleAdListener;

import adflow.AdFlowCallback;
import adcache.AdCache;
import adunits.LoadedAd;
import roku.remote.ads.Dispatcher2;
import app.remote3.PlaybackListener;
import kotlin.jvm.internal.Intrinsics;
import crypto.FieldElement;
import factory.ObjectFactory;
import holders.ObjectTriple;
import network.NetworkErrorListener;
import pool.PoolEntry;
import core.AdUnit;
import slot.SlotListener;
import support.ContextHolder;
import transfer.DownloadTask;
import media.MediaRequest;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.util.MessagingUtils;
import app.ui.AppUiUtils;
import analytics.EventTracker;
import media.MediaItem;
import app.remote3.RequestTask;
import app.remote3.RokuRemote;
import tv.remote.net.RokuApi;
import analytics.BaseApplication;
import cast.CastStopCallback;
import dialogs.AppDialog;

public final class AdHolder implements AdShowListener, lk, PlaybackListener, OnDeleteListener, PAGRewardedAdInteractionListener, VungleAdListener, ModelLoaderFactory, SlotListener, ObjectConstructor, NetworkErrorListener, AssetUriLoader.AssetFetcherFactory {

    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads.
     */
    public static volatile AdHolder instance;

    /**
     * Selects behavior by code: 18 in onSuccess, 9 in build, 14 in toString, and 6 or 13 in the
     * int constructor. Any other code takes the default branch.
     */
    public final int kind;
    /**
     * The single object that every callback casts and acts on. Its required type depends on which
     * interface method is being called.
     */
    public Object target;

    /**
     * Stores only the kind. The flag is not kept, and target stays null until assigned.
     */
    public AdHolder(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Reduces the element by one carry pass, then packs it into 32 bytes, least significant byte
     * first. The shifts show that even-index limbs hold 26 bits and odd-index limbs hold 25, for
     * 255 bits in total.
     */
    public static byte[] toBytes(FieldElement element) {
        int[] limbs = element.limbs;
        int h0 = limbs[0];
        int h1 = limbs[1];
        int h2 = limbs[2];
        int h3 = limbs[3];
        int h4 = limbs[4];
        int h5 = limbs[5];
        int h6 = limbs[6];
        int h7 = limbs[7];
        int h8 = limbs[8];
        int h9 = limbs[9];
        // Chains the carry from h0 up to h9, seeded with (h9*19 + 2^24) >> 25. Shifts alternate 26
        // and 25 to match the limb widths. The result is the amount that lies at or above bit 255
        // and must be folded back.
        int carry = (h9 + (h8 + (h7 + (h6 + (h5 + (h4 + (h3 + (h2 + (h1 + (h0 + (h9 * 19 + 16777216 >> 25) >> 26) >> 25) >> 26) >> 25) >> 26) >> 25) >> 26) >> 25) >> 26) >> 25);
        // Adding carry*19 here and dropping carry*2^255 from the top limb below subtracts
        // carry*(2^255 - 19) in total.
        int t0 = h0 + carry * 19;
        int t1 = h1 + (t0 >> 26);
        // Each pair of steps keeps a limb's low 26 or 25 bits and pushes the excess into the next
        // limb. For example, t0 = 2^26 + 5 gives r0 = 5 and adds 1 to t1.
        int r0 = t0 - ((t0 >> 26) << 26);
        int t2 = h2 + (t1 >> 25);
        int r1 = t1 - ((t1 >> 25) << 25);
        int t3 = h3 + (t2 >> 26);
        int r2 = t2 - ((t2 >> 26) << 26);
        int t4 = h4 + (t3 >> 25);
        int r3 = t3 - ((t3 >> 25) << 25);
        int t5 = h5 + (t4 >> 26);
        int r4 = t4 - ((t4 >> 26) << 26);
        int t6 = h6 + (t5 >> 25);
        int r5 = t5 - ((t5 >> 25) << 25);
        int t7 = h7 + (t6 >> 26);
        int r6 = t6 - ((t6 >> 26) << 26);
        int t8 = h8 + (t7 >> 25);
        int r7 = t7 - ((t7 >> 25) << 25);
        int t9 = h9 + (t8 >> 26);
        int r8 = t8 - ((t8 >> 26) << 26);
        // r9 keeps only 25 bits. Its carry is discarded, which removes the carry*2^255 term, so
        // out[31] never has its top bit set.
        int r9 = t9 - ((t9 >> 25) << 25);
        byte[] out = new byte[32];
        out[0] = (byte)r0;
        out[1] = (byte)(r0 >> 8);
        out[2] = (byte)(r0 >> 16);
        // Limbs straddle byte boundaries. r1 starts at bit 26, so r0's top two bits fill the low
        // bits of byte 3 and r1's low six bits fill the rest.
        out[3] = (byte)((r1 << 2) | (r0 >> 24));
        out[4] = (byte)(r1 >> 6);
        out[5] = (byte)(r1 >> 14);
        out[6] = (byte)((r2 << 3) | (r1 >> 22));
        out[7] = (byte)(r2 >> 5);
        out[8] = (byte)(r2 >> 13);
        out[9] = (byte)((r3 << 5) | (r2 >> 21));
        out[10] = (byte)(r3 >> 3);
        out[11] = (byte)(r3 >> 11);
        out[12] = (byte)((r4 << 6) | (r3 >> 19));
        out[13] = (byte)(r4 >> 2);
        out[14] = (byte)(r4 >> 10);
        out[15] = (byte)(r4 >> 18);
        // r5 starts exactly at bit 128, so byte 16 needs no merge with the previous limb.
        out[16] = (byte)r5;
        out[17] = (byte)(r5 >> 8);
        out[18] = (byte)(r5 >> 16);
        out[19] = (byte)((r6 << 1) | (r5 >> 24));
        out[20] = (byte)(r6 >> 7);
        out[21] = (byte)(r6 >> 15);
        out[22] = (byte)((r7 << 3) | (r6 >> 23));
        out[23] = (byte)(r7 >> 5);
        out[24] = (byte)(r7 >> 13);
        out[25] = (byte)((r8 << 4) | (r7 >> 21));
        out[26] = (byte)(r8 >> 4);
        out[27] = (byte)(r8 >> 12);
        out[28] = (byte)((r9 << 6) | (r8 >> 20));
        out[29] = (byte)(r9 >> 2);
        out[30] = (byte)(r9 >> 10);
        out[31] = (byte)(r9 >> 18);
        return out;
    }

    /**
     * Reads three bytes, least significant first, as an unsigned value. For example, {0x01, 0x02,
     * 0x03} gives 0x030201 = 197121. offset + 2 must be inside the array.
     */
    public static int readInt24(byte[] bytes, int offset) {
        return (bytes[offset + 2] & 255) << 16 | ((bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8);
    }

    /**
     * Reads four bytes, least significant first. The top byte is shifted without masking and
     * sign-extends when widened to long. The final mask clears that, so FF FF FF FF gives
     * 4294967295 rather than -1.
     */
    public static long readUInt32(byte[] bytes, int offset) {
        return ((bytes[offset + 3] << 24) | (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16) & 4294967295L;
    }

    /**
     * Transport error for a download: marks the task unsuccessful and sets contentLength to -1,
     * leaving any file data as it is.
     */
    @Override
    public final void Lxb(LD_2 ld, IOException e) {
        DownloadTask task = (DownloadTask) this.target;
        task.success = false;
        task.contentLength = -1L;
    }

    /**
     * Forwards to the wrapped show listener, but always with placement "Inter_WifiRemoteBtnClick",
     * mode 1 and both flags true, not the passed values. With no target it reports false through
     * the listener, which must then be an AdFlowCallback.
     */
    @Override
    public final void showAd(Activity activity, String placement, EmptyDialog dialog, int mode, boolean orientation, boolean hideBanner, AdRewardListener listener) {
        AdShowListener adShowListener = (AdShowListener) this.target;
        if (adShowListener != null) {
            adShowListener.showAd(activity, "Inter_WifiRemoteBtnClick", dialog, 1, true, true, listener);
        } else {
            ((AdFlowCallback) listener).onShowResult(false);
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 18:
                MessagingUtils.logCastSuccess();
                MediaItem mediaItem = (MediaItem) this.target;
                // Any mime type starting with "video" counts as video (deviceType 3). Everything
                // else, such as "audio/mpeg", counts as music (deviceType 2). A null mimeType
                // throws.
                if (mediaItem.mimeType.startsWith("video")) {
                    EventTracker.logEvent("cast_video_success");
                    BaseActivity.deviceType = 3;
                } else {
                    EventTracker.logEvent("cast_music_success");
                    BaseActivity.deviceType = 2;
                }
                // Keeps the cast item in AppUiUtils.adManager for later use.
                AppUiUtils.adManager = mediaItem;
                return;
            default:
                // Other kinds hold a MediaRequest, which is sent after 1.5 seconds.
                ThreadUtils.runDelayed(1500L, new RequestTask((MediaRequest) this.target, 0));
                return;
        }
    }

    /**
     * Kind 9 wraps the AssetManager target, with this holder as fetcher factory, so buildFetcher
     * below supplies the stream fetcher. Other kinds wrap a Resources target.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        switch (this.kind) {
            case 9:
                AssetManager assetManager = (AssetManager) this.target;
                return new AssetUriLoader(assetManager, this);
            default:
                // Resource ids are turned into Uris and opened by whichever Uri-to-InputStream
                // loader the registry provides.
                ModelLoader uriLoader = registry.build(Uri.class, InputStream.class);
                Resources resources = (Resources) this.target;
                return new ResourceLoader(resources, uriLoader);
        }
    }

    @Override
    public final void teardown() {
    }

    /**
     * Calls the wrapped no-argument constructor; the null array counts as an empty argument list.
     * Instantiation failures become RuntimeException. Exceptions thrown inside the constructor are
     * unwrapped to their real cause first. Access failures become AssertionError.
     */
    @Override
    public final Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            throw new AssertionError(e3);
        }
    }

    /**
     * target holds the product type string. A null type is rejected before any Dispatcher2 is
     * created.
     */
    public final Dispatcher2 newBuilder() {
        if (((String) this.target) == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new Dispatcher2(this, (byte) 0);
    }

    /**
     * Gives the AssetUriLoader made in build a fetcher that streams the asset at the given path.
     */
    @Override
    public final DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new StreamAssetPathFetcher(assetManager, path);
    }

    /**
     * Resets the selected index to -1 before showing the poor-network toast.
     */
    @Override
    public final void onNetworkError() {
        BaseActivity.selectedIndex = -1;
        ToastUtils.showToast(BaseApplication.appContext, R.string.network_too_bad);
    }

    /**
     * Completes the waiting deferred with the token and status. A null status throws from
     * checkNotNull, and the deferred is then left incomplete.
     */
    public final void onResult(String token, BillingResult status) {
        CompletableDeferred job = (CompletableDeferred) this.target;
        Intrinsics.checkNotNull(status);
        job.complete(new ResponseResult(token, status));
    }

    /**
     * "ok" confirms the entry. passwordChoice 1 logs a purchase-password event and 2 a PIN event;
     * other values log nothing. It then moves the activity to step 3 and, if connected, sends key
     * code 5. "back" sends a backspace only when connected. Any other input is sent as text with
     * no connection check. A null input throws.
     */
    public final void onPinEntered(String input) {
        if (input.equals("ok")) {
            RokuChannelInstallActivity rokuChannelInstallActivity = (RokuChannelInstallActivity) this.target;
            int mode = rokuChannelInstallActivity.passwordChoice;
            if (mode == 1) {
                EventTracker.logEvent("input_purchase_pwd_ok");
            } else if (mode == 2) {
                EventTracker.logEvent("input_pin_code_ok");
            }
            rokuChannelInstallActivity.showStep(3);
            if (RokuApi.isConnected()) {
                RokuApi.sendKeyCode(5);
                return;
            }
            return;
        }
        if (input.equals("back")) {
            if (RokuApi.isConnected()) {
                RokuApi.sendBackspace();
            }
        } else {
            RokuApi.sendText(input);
        }
    }

    /**
     * Clears both references so a pooled entry keeps no objects alive, then returns it to the
     * deque created by the kind 13 constructor. synchronized guards the shared deque.
     */
    public final synchronized void recycle(PoolEntry entry) {
        entry.first = null;
        entry.second = null;
        ((ArrayDeque) this.target).offer(entry);
    }

    /**
     * The Pangle callbacks below all report through the adapter's field g. When g is null the
     * event is dropped.
     */
    @Override
    public final void onAdClicked() {
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        MediationAdCallback mediationAdCallback = pangleRewardedAd.g;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    /**
     * A dismissed Pangle ad is reported as closed.
     */
    @Override
    public final void onAdDismissed() {
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        MediationAdCallback mediationAdCallback = pangleRewardedAd.g;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    /**
     * End of a Vungle ad needs no action.
     */
    @Override
    public final void onAdEnd(VungleAd vungleAd) {
    }

    /**
     * Converts the Vungle error to an AdError and passes the load failure to the adapter's
     * listener, if one is set. The toString result is discarded.
     */
    @Override
    public final void onAdFailedToLoad(VungleAd vungleAd, VungleAdError error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        adError.toString();
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    /**
     * A play failure is converted to text and then discarded; nothing is forwarded.
     */
    @Override
    public final void onAdFailedToPlay(VungleAd vungleAd, VungleAdError error) {
        VungleMediationAdapter.getAdError(error).toString();
    }

    /**
     * Impressions are not forwarded from this listener.
     */
    @Override
    public final void onAdImpression(VungleAd vungleAd) {
    }

    /**
     * Reported to the adapter's listener only when it is set.
     */
    @Override
    public final void onAdLeftApplication(VungleAd vungleAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    /**
     * The triple holds the loaded ad first, its unit second and the cache third. The ad is stored
     * in the cache keyed by the unit id.
     */
    @Override
    public final void onAdLoaded() {
        ObjectTriple triple = (ObjectTriple) this.target;
        ((AdCache) triple.third).ads.put(((AdUnit) triple.second).unitId, (LoadedAd) triple.first);
    }

    /**
     * Reports opened, then impression, and only when g is set.
     */
    @Override
    public final void onAdShowed() {
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        MediationAdCallback mediationAdCallback = pangleRewardedAd.g;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdOpened();
            pangleRewardedAd.g.reportAdImpression();
        }
    }

    /**
     * Start events need no action.
     */
    @Override
    public final void onAdStart(VungleAd vungleAd) {
    }

    /**
     * Dismisses the delete dialog first, then deletes the website on a background thread so the UI
     * thread is not blocked.
     */
    @Override
    public final void onDelete() {
        AppDialog dialog = DeleteWebSiteDialog.instance;
        if (dialog != null) {
            dialog.dismiss();
        }
        ThreadUtils.runInBackground(new DeleteWebsiteRunnable((WebsiteBean) this.target, 0));
    }

    /**
     * Ignores the message and sends the wrapped media request again through sendAudioRequest with
     * false.
     */
    @Override
    public final void onFailed(String message) {
        String channelId = RokuRemote.channelId;
        RokuRemote.sendAudioRequest(false, (MediaRequest) this.target);
    }

    /**
     * Wraps the Pangle reward in a CastStopCallback of kind 5 and passes it to g as the earned
     * reward.
     */
    @Override
    public final void onUserEarnedReward(PAGRewardItem rewardItem) {
        CastStopCallback castStopCallback = new CastStopCallback(rewardItem, 5);
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        MediationRewardedAdCallback mediationRewardedAdCallback = pangleRewardedAd.g;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onUserEarnedReward(castStopCallback);
        }
    }

    /**
     * Builds the reward error and discards it; nothing is reported.
     */
    @Override
    public final void onUserEarnedRewardFail(int code, String message) {
        PangleConstants.createSdkError(code, "Failed to reward user: " + message).toString();
    }

    /**
     * Kind 14 appends the wrapped fragment to the default text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 14:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * General constructor: stores any target with its kind.
     */
    public AdHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 6 starts with an empty HashMap. Kind 13 starts with an empty ArrayDeque for recycle.
     * Every other kind gets ObjectFactory.create().
     */
    public AdHolder(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                this.target = new HashMap();
                break;
            case 13:
                this.target = new ArrayDeque(0);
                break;
            default:
                this.target = ObjectFactory.create();
                break;
        }
    }

    /**
     * Vungle clicks are reported as a click followed by an open.
     */
    @Override
    public final void onAdClicked(VungleAd vungleAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    /**
     * Handles a download response. A null or unsuccessful response marks the task failed.
     * Otherwise the body is copied in 8 KB chunks into the output file, starting at startOffset.
     * Streams are always closed afterwards, and the task finishes only if the file ends up exactly
     * contentLength bytes long.
     */
    @Override
    public void Lxb(LD_2 ld, IeN response) {
        // A null response skips all closing and only marks the task failed.
        if (response != null) {
            InputStream inputStream = null;
            VVE body = null;
            // Breaking out of finished runs the shared cleanup that follows this block. Breaking
            // out of failed first marks the task failed, then cleans up the same way.
            finished:
            {
                failed:
                {
                    try {
                        ((DownloadTask) this.target).success = response.ZU();
                        // An unsuccessful status goes straight to cleanup without touching the
                        // body.
                        if (!((DownloadTask) this.target).success) {
                            ((DownloadTask) this.target).success = false;
                            DownloadTask task = (DownloadTask) this.target;
                            task.contentLength = -1L;
                            body = null;
                            break finished;
                        }
                        body = response.lc();
                    } catch (Throwable th) {
                        break failed;
                    }
                    try {
                        // Expected file size is the body length plus the resume offset. For
                        // example, a body of 20000 with startOffset 1000 gives 21000.
                        if (((DownloadTask) this.target).success && body != null) {
                            ((DownloadTask) this.target).contentLength = body.Lxb() + ((DownloadTask) this.target).startOffset;
                            inputStream = body.lk();
                        }
                    } catch (Throwable th) {
                        break failed;
                    }
                    // With no stream there is nothing to copy, so it only closes and runs the
                    // finish check.
                    if (inputStream == null) {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (body != null) {
                                body.close();
                            }
                            response.close();
                            // Finishes only when the cache file holds exactly contentLength bytes.
                            if (((DownloadTask) this.target).success && ((DownloadTask) this.target).cacheFile.length() == ((DownloadTask) this.target).contentLength) {
                                DownloadTask.finish((DownloadTask) this.target);
                            }
                        } catch (Throwable ignored) {
                        }
                        return;
                    }
                    try {
                        byte[] buffer = new byte[8192];
                        // Writing starts at startOffset, so a resumed download continues where the
                        // file stopped.
                        long writeOffset = ((DownloadTask) this.target).startOffset;
                        int buffered = 0;
                        long totalRead = 0;
                        while (true) {
                            // Each read asks only for the space left, so buffered never passes
                            // 8192 and fills exactly when totalRead reaches a multiple of 8192.
                            int read = inputStream.read(buffer, buffered, 8192 - buffered);
                            if (read == -1) {
                                break;
                            }
                            buffered += read;
                            totalRead += (long) read;
                            // write out once the buffer is full or the last byte has arrived
                            boolean flush = false;
                            // With startOffset 1000 and contentLength 21000, flushes happen at
                            // totalRead 8192, 16384 and 20000, writing at file offsets 1000, 9192
                            // and 17384.
                            if (totalRead % 8192L == 0 || totalRead == ((DownloadTask) this.target).contentLength - ((DownloadTask) this.target).startOffset) {
                                flush = true;
                            }
                            long contentLength = ((DownloadTask) this.target).contentLength;
                            DownloadTask task = (DownloadTask) this.target;
                            long startOffset = task.startOffset;
                            // The listener is told on every read, before any write.
                            task.listener.STP();
                            ((DownloadTask) this.target).listener.NXR();
                            if (flush) {
                                // The lock is held across seek and write, so another holder of the
                                // lock cannot move the file pointer between them.
                                synchronized (((DownloadTask) this.target).lock) {
                                    RandomAccessFile file = ((DownloadTask) this.target).output;
                                    int position = Long.valueOf(writeOffset).intValue();
                                    ((DownloadTask) this.target).listener.STP();
                                    long seekPosition = position;
                                    file.seek(seekPosition);
                                    file.write(buffer, 0, buffered);
                                    writeOffset += (long) buffered;
                                    buffered = 0;
                                }
                            }
                        }
                        DownloadTask task = (DownloadTask) this.target;
                        long startOffset = task.startOffset;
                        long contentLength = task.contentLength;
                        long totalLength = ((DownloadTask) this.target).contentLength;
                        DownloadTask current = (DownloadTask) this.target;
                        long offset = current.startOffset;
                        // One last notification once the stream is exhausted.
                        current.listener.NXR();
                        break finished;
                    } catch (Throwable ignored) {
                    }
                }
                // Any exception during reading or copying ends here, marking the task failed
                // before cleanup.
                try {
                    ((DownloadTask) this.target).success = false;
                    DownloadTask task = (DownloadTask) this.target;
                    task.contentLength = -1L;
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (body != null) {
                            body.close();
                        }
                        response.close();
                        // Same completeness check as on the normal path.
                        if (((DownloadTask) this.target).success && ((DownloadTask) this.target).cacheFile.length() == ((DownloadTask) this.target).contentLength) {
                            DownloadTask.finish((DownloadTask) this.target);
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (body != null) {
                    body.close();
                }
                response.close();
                if (((DownloadTask) this.target).success && ((DownloadTask) this.target).cacheFile.length() == ((DownloadTask) this.target).contentLength) {
                    DownloadTask.finish((DownloadTask) this.target);
                }
            } catch (Throwable ignored) {
            }
            return;
        }
        ((DownloadTask) this.target).success = false;
        // Reached only for a null response.
        DownloadTask task = (DownloadTask) this.target;
        task.contentLength = -1L;
    }

    @Override
    public final void onAdLoaded(VungleAd vungleAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    /**
     * Kind 8 wraps the context in a ContextHolder built with false.
     */
    public AdHolder(Context context) {
        this.kind = 8;
        ContextHolder holder = new ContextHolder(context, false);
        this.target = holder;
    }

    @Override
    public void load(Context context, AdParams params, LoadCallback callback) {
        throw null;
    }

    @Override
    public void loadWithConfig(Context context, AdConfig config, LoadCallback callback) {
        throw null;
    }
}
