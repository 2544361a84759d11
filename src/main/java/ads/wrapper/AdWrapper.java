/*
 * Bundles unrelated roles in one class: the int type and the untyped target object chosen at
 * construction decide which interface methods make sense, and each method casts target to the kind
 * it expects (a delegate callback, an 8-byte ByteBuffer, a two-level ConcurrentHashMap cache, an
 * IBinder, an ad, an activity). A non-null target of the wrong kind fails the cast, so each
 * instance must only receive the calls matching its target. Static helpers build a local proxy URL
 * for video playback and a lazily created shared instance. Every binder method follows one
 * sequence: write the interface token, transact with a code, read the remote exception, then
 * recycle both parcels.
 */
package ads.wrapper;


import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.google.common.base.Supplier;
import coroutines.Coroutines;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import manager.PurchaseListener;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.mbridge.msdk.out.RewardInfo;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.activity.SubDiscountActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteAdListener;

import metadata.MetadataChange;

import app.ads3.AdRewardListener;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import core.AdUnit;

import app.audio.AudioDelayController;
import app.audio.DisableAudioDelayCoroutine;

import v2.p;
import v2.s_2;

import adcallback.AdCallback;
import adstate.AdKey;
import adstate.AdStateListener;
import adrequest.AdRequest;
import app.ads2.AdLoader;
import adresult.AdResult;
import adresult.RewardedAdHolder;
import analytics.EventTracker;
import app.util2.AppUtils;
import app.util2.ToastUtils;
import event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import app.ui.MediaUtils;
import remote.RemoteListener;
import executor.ExecutorHolder;
import callback.Callback;

public final class AdWrapper implements WifiRemoteCallback, AdCallback, PurchaseListener, RewardItem,
        PAGInterstitialAdInteractionListener, Option.CacheKeyUpdater, AdRewardListener, ModelLoaderFactory,
        AdViewParentApi, UriLoader.LocalUriFetcherFactory, AdStateListener, OnUserEarnedRewardListener, v2.c, Supplier {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object;
     * the shared instance is built with type 0, so its target comes from the default constructor
     * branch.
     */
    public static volatile AdWrapper instance;
    /**
     * Only onAdClicked and onAdShowed test it (for 5); elsewhere it matters only through the
     * target the constructor picked.
     */
    public final int type;
    /**
     * Holds the delegate or state for this instance; its runtime class must match the methods
     * called on it.
     */
    public Object target;

    /**
     * The flag is ignored and target stays null, so the null-checking delegate methods do nothing
     * until target is assigned.
     */
    public AdWrapper(int type, boolean flag) {
        this.type = type;
    }

    public AdWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 13 gives the 8-byte buffer used by update, type 16 the cache map used by getCachedValue
     * and getOrPut, type 10 a plain HashMap; any other type gets Y7.d.t.
     */
    public AdWrapper(int type) {
        this.type = type;
        switch (type) {
            case 10:
                this.target = new HashMap<>();
                return;
            case 13:
                this.target = ByteBuffer.allocate(8);
                return;
            case 16:
                this.target = new ConcurrentHashMap<>(1);
                return;
            default:
                this.target = Y7.d.t;
                return;
        }
    }

    /**
     * Type is fixed at 8 and target comes from t4.a_2.d with "UnityScar" and the given name.
     */
    public AdWrapper(String name) {
        this.type = 8;
        this.target = t4.a_2.d("UnityScar", name);
    }

    /**
     * Uses STP as the raw key when it is non-empty, else the NXR URL itself. Returns the plain NXR
     * URL when that key is empty, the proxy server is not ready (d or e null, or c not 1) or
     * F2.a_2.f yields null.
     */
    public static String buildProxyUrl(N2.c video) {
        boolean empty = TextUtils.isEmpty(video.STP());
        String rawKey;
        if (!empty) {
            rawKey = video.STP();
        } else {
            rawKey = video.NXR();
        }
        s_2 server = s_2.b();
        String[] urls = {video.NXR()};
        if (TextUtils.isEmpty(rawKey) || server.d == null || server.e == null || server.c.get() != 1) {
            return urls[0];
        }
        ArrayList list = F2.a_2.f(urls);
        if (list == null) {
            return urls[0];
        }
        // Only a key taken from the URL is passed through L2.a_2.a; an STP key is used as is.
        String key = !empty ? rawKey : L2.a_2.a(rawKey);
        StringBuilder builder = new StringBuilder(512);
        String query = null;
        String candidate = null;
        // Builds "rk=..&k=..&u0=..&u1=.." and, while it exceeds 3072 characters, drops the last
        // URL and retries. Example: three URLs giving 3500 characters become two; at 2900
        // characters that query is kept. If one URL alone is still too long, query stays null and
        // the plain URL is returned.
        while (true) {
            if (candidate != null) {
                if (list.size() == 1) {
                    break;
                }
                // query too long: drop the last url and try again
                list.remove(list.size() - 1);
            }
            // Cleared on every pass so a rejected attempt's text does not carry into the next one.
            builder.delete(0, builder.length());
            builder.append("rk=");
            builder.append(Uri.encode(rawKey));
            builder.append("&k=");
            builder.append(Uri.encode(key));
            int size = list.size();
            for (int i = 0; i < size; i++) {
                builder.append("&u");
                builder.append(i);
                builder.append("=");
                builder.append(Uri.encode((String) list.get(i)));
            }
            candidate = builder.toString();
            if (candidate.length() <= 3072) {
                query = candidate;
                break;
            }
        }
        return query == null ? urls[0] : ("https://" + s_2.d() + ":" + server.b + "?" + query).replaceFirst("s", "");
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static AdWrapper getInstance() {
        if (instance == null) {
            synchronized (AdWrapper.class) {
                if (instance == null) {
                    instance = new AdWrapper(0);
                }
            }
        }
        return instance;
    }

    private final void clearState() {
    }

    private final void resetState() {
    }

    /**
     * Feeds the key bytes, then the Long as 8 big-endian bytes. The lock is needed because the
     * shared buffer's position changes; resetting it to 0 lets putLong write at the start, and
     * without the reset a second call would overflow the 8-byte buffer. Needs a type-13 instance
     * and a non-null Long.
     */
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bArr);
        synchronized ((ByteBuffer) target) {
            ((Buffer) target).position(0);
            messageDigest.update(((ByteBuffer) target).putLong(l.longValue()).array());
        }
    }

    /**
     * With a null target this and the pause, resume and visibility calls do nothing.
     */
    @Override
    public void attachView(ViewGroup viewGroup) {
        WifiRemoteCallback wifiRemoteCallback = (WifiRemoteCallback) target;
        if (wifiRemoteCallback != null) {
            wifiRemoteCallback.attachView(viewGroup);
        }
    }

    /**
     * Passes this as the UriLoader's fetcher factory, so its fetchers come from build(Uri).
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        return new UriLoader(this);
    }

    @Override
    public void teardown() {
    }

    @Override
    public void onMetadataChanged(MetadataChange change) {
    }

    /**
     * Returns true at once when the preloader already exists. Otherwise creates the cache
     * directory, builds a cache capped at 104857600 bytes (100 MiB), reschedules its cleanup 10 s
     * ahead, sets b_2 flags, starts the proxy server thread and then the preloader thread, and
     * registers the cache. Returns false if the cache could not be built or setup threw.
     */
    public boolean initProxyCache() {
        if (((z2.c) target) != null)
            return true;
        File file = new File(G2.c.a.getCacheDir(), "proxy_cache");
        if (!file.exists())
            file.mkdirs();
        y2.c cache = null;
        try {
            cache = new y2.c(file);
            cache.f = 104857600L;
            Handler handler = cache.j;
            E2.d runnable = cache.i;
            // Removing before posting keeps at most one pending run of the cache's runnable.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10000L);
        } catch (IOException ignored) {
        }
        if (cache == null)
            return false;
        v2.b_2.e = true;
        v2.b_2.f = true;
        v2.b_2.g = 1;
        s_2 server = s_2.b();
        // compareAndSet lets only the first caller, across threads and repeated calls, start the
        // server thread.
        if (server.i.compareAndSet(false, true)) {
            Thread thread = new Thread(server.h);
            thread.setName("csj_proxy_server");
            thread.start();
        }
        try {
            target = new z2.c();
            ((z2.c) target).setName("csj_video_cache_preloader");
            ((z2.c) target).start();
            v2.b_2.a(cache, G2.c.a);
            p.c();
        } catch (Exception e) {
            return false;
        }
        // 10485759 is one byte under 10 MiB.
        p.c().a = 10485759;
        if (v2.b_2.c_3)
            "MaxPreloadSize: ".concat(String.valueOf(10485759));
        return true;
    }

    /**
     * Needs a target that is a ContentResolver.
     */
    @Override
    public DataFetcher build(Uri model) {
        return new StreamLocalUriFetcher((ContentResolver) target, model);
    }

    /**
     * Returns a new T3.d on every call, built from the context in the h5.c target's b field.
     */
    @Override
    public Object get() {
        return new T3.d((Context) ((h5.c) target).b, new ExecutorHolder(14),
                new Callback(13));
    }

    /**
     * The SDK gives the amount as text; any parse failure, including null or out-of-range, yields
     * 0. Example: "10" gives 10, "" gives 0.
     */
    @Override
    public int getAmount() {
        try {
            return Integer.parseInt(((RewardInfo) target).getRewardAmount());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getType() {
        return ((RewardInfo) target).getRewardName();
    }

    /**
     * With no delegate, no ad is shown and progressCallback is never invoked.
     */
    @Override
    public void showAd(WifiRemoteActivity activity, ViewGroup viewGroup, AdUnit adSlot, WifiRemoteAdListener progressCallback) {
        WifiRemoteCallback wifiRemoteCallback = (WifiRemoteCallback) target;
        if (wifiRemoteCallback != null) {
            wifiRemoteCallback.showAd(activity, viewGroup, adSlot, progressCallback);
        } else {
            // decodes a message that is never used
            byte[] message = {-41, 10, 73, -26, 31, 6, 78, -61, -5, 39, 70, -26, 31, 9, 76, -44, -56, 99,
                    98, -12, 81, 6, 94, -35, -42};
            byte[] mask = {-70, 67, 11, -121, 113, 104, 43, -79};
            int i = 0;
            int k = 0;
            while (i < 25) {
                if (k >= 8) {
                    k = 0;
                }
                message[i] ^= mask[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(message, charset);
        }
    }

    @Override
    public void pauseView(ViewGroup viewGroup) {
        WifiRemoteCallback wifiRemoteCallback = (WifiRemoteCallback) target;
        if (wifiRemoteCallback != null) {
            wifiRemoteCallback.pauseView(viewGroup);
        }
    }

    @Override
    public void resumeView(ViewGroup viewGroup) {
        WifiRemoteCallback wifiRemoteCallback = (WifiRemoteCallback) target;
        if (wifiRemoteCallback != null) {
            wifiRemoteCallback.resumeView(viewGroup);
        }
    }

    /**
     * Transaction code 1 carrying the string; true only when a binder exists, no exception occurs
     * and the reply int is non-zero.
     */
    public boolean sendStringCommand(String str) {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        boolean z = false;
        IBinder iBinder = (IBinder) target;
        if (iBinder != null) {
            try {
                parcel.writeInterfaceToken("com.uei.control.ISetup");
                parcel.writeString(str);
                iBinder.transact(1, parcel, parcel1, 0);
                parcel1.readException();
                if (parcel1.readInt() != 0) {
                    z = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                parcel1.recycle();
                parcel.recycle();
            }
        }
        return z;
    }

    /**
     * Taps that isNotFastClick rejects are dropped; accepted ones launch
     * DisableAudioDelayCoroutine in the controller's own scope.
     */
    public void refreshData() {
        if (!AppUtils.isNotFastClick())
            return;
        AudioDelayController disableAudioDelay = (AudioDelayController) target;
        Coroutines.launch(disableAudioDelay.getScope(), null, 0, new DisableAudioDelayCoroutine(disableAudioDelay, null), 3);
    }

    /**
     * Two-level lookup: descriptor, then the fixed key r9.l_2.a; null when either level is absent.
     * Needs a type-16 instance.
     */
    public Object getCachedValue(SerialDescriptor descriptor) {
        r9.m_2 value = r9.l_2.a;
        Map map = (Map) ((ConcurrentHashMap) target).get(descriptor);
        Object obj = null;
        if (map != null)
            obj = map.get(value);
        return obj;
    }

    @Override
    public void setVisible(boolean visible) {
        WifiRemoteCallback wifiRemoteCallback = (WifiRemoteCallback) target;
        if (wifiRemoteCallback != null) {
            wifiRemoteCallback.setVisible(visible);
        }
    }

    /**
     * Under the lock on p.b, removes key item.g from the map registered for id item.g(); an
     * unregistered id is ignored.
     */
    @Override
    public void o(v2.e item) {
        int id = item.g();
        synchronized (((p) target).b) {
            Map map = (Map) ((p) target).b.get(id);
            if (map != null) {
                map.remove(item.g);
            }
        }
        y2.c cache = v2.b_2.a;
    }

    /**
     * Only type 5 forwards clicks to the mediation callback g.
     */
    @Override
    public void onAdClicked() {
        if (type != 5)
            return;
        MediationAdCallback callback = ((PangleInterstitialAd) target).g;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
    }

    /**
     * Has no type check, so any instance receiving it must hold a PangleInterstitialAd.
     */
    @Override
    public void onAdDismissed() {
        MediationAdCallback callback = ((PangleInterstitialAd) target).g;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
    }

    /**
     * Records the ready ad in the loader's loadedAds under the request key's id.
     */
    @Override
    public void onAdLoaded() {
        AdRequest request = (AdRequest) target;
        AdLoader loader = (AdLoader) request.loader;
        loader.loadedAds.put(((AdKey) request.key).id, (AdResult) request.ad);
    }

    /**
     * Reports opened before the impression, both only for type 5 and a non-null callback.
     */
    @Override
    public void onAdShowed() {
        if (this.type != 5)
            return;
        PangleInterstitialAd ad = (PangleInterstitialAd) target;
        MediationAdCallback callback = ad.g;
        if (callback != null) {
            callback.onAdOpened();
            ad.g.reportAdImpression();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AdView.access$001((AdView) target, newConfig);
    }

    @Override
    public void onLaunchError(String key) {
        MediaUtils.validateKey(key);
    }

    /**
     * The refresh event and finish() run on both success and failure. AppUtils.isVip is set only on
     * success.
     */
    @Override
    public void onPurchasesUpdatedEnd(boolean isSub, Purchase purchase) {
        SubDiscountActivity activity = (SubDiscountActivity) target;
        if (isSub) {
            EventTracker.logEvent("premium_success");
            ToastUtils.showToast(activity, R.string.subscribe_success);
            AppUtils.isVip = true;
        } else {
            ToastUtils.showToast(activity, R.string.subscription_failed);
        }

        EventBus.getDefault().post(new RefreshEvent("event_vip", "event_refresh"));
        activity.finish();
    }

    @Override
    public void onPurchasesUpdatedStart() {
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdHolder) target).listener.onUserEarnedReward();
    }

    @Override
    public void onErrorReceived(ExecutorHolder arg) {
    }

    /**
     * Code 22. Returns the reply int, or 1 when there is no binder or the call fails, so a real
     * reply of 1 reads the same as a failure.
     */
    public int getStatus() {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        IBinder iBinder = (IBinder) target;
        if (iBinder != null) {
            try {
                parcel.writeInterfaceToken("com.uei.control.ISetup");
                iBinder.transact(22, parcel, parcel1, 0);
                parcel1.readException();
                return parcel1.readInt();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                parcel1.recycle();
                parcel.recycle();
            }
        }
        return 1;
    }

    /**
     * Runs factory only on a miss, creating the inner map for a new descriptor. The check and the
     * insert are separate steps, so concurrent misses may each run factory and the later put wins;
     * a null factory result makes ConcurrentHashMap.put throw.
     */
    public Object getOrPut(SerialDescriptor descriptor, Function0 factory) {
        r9.m_2 value = r9.l_2.a;
        Object value2 = getCachedValue(descriptor);
        if (value2 != null) {
            return value2;
        }
        Object invoke = factory.invoke();
        ConcurrentHashMap map = (ConcurrentHashMap) target;
        Object propertyValue = map.get(descriptor);
        if (propertyValue == null) {
            propertyValue = new ConcurrentHashMap<>(1);
            map.put(descriptor, propertyValue);
        }
        ((Map) propertyValue).put(value, invoke);
        return invoke;
    }

    /**
     * Code 4; returns -1 when there is no binder or the call fails.
     */
    public long getTimestamp() {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        IBinder iBinder = (IBinder) target;
        if (iBinder != null) {
            try {
                parcel.writeInterfaceToken("com.uei.control.ISetup");
                iBinder.transact(4, parcel, parcel1, 0);
                parcel1.readException();
                return parcel1.readLong();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                parcel1.recycle();
                parcel.recycle();
            }
        }
        return -1L;
    }

    /**
     * Code 26 registers the listener's binder and removeListener sends the same binder with code
     * 27; a null model sends a null binder.
     */
    public void setListener(RemoteListener model) {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        IBinder iBinder = (IBinder) target;
        if (iBinder != null) {
            try {
                parcel.writeInterfaceToken("com.uei.control.ISetup");
                parcel.writeStrongBinder(model == null ? null : model);
                iBinder.transact(26, parcel, parcel1, 0);
                parcel1.readException();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                parcel1.recycle();
                parcel.recycle();
            }
        }
    }

    public void removeListener(RemoteListener model) {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        IBinder iBinder = (IBinder) target;
        if (iBinder != null) {
            try {
                parcel.writeInterfaceToken("com.uei.control.ISetup");
                parcel.writeStrongBinder(model == null ? null : model);
                iBinder.transact(27, parcel, parcel1, 0);
                parcel1.readException();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                parcel1.recycle();
                parcel.recycle();
            }
        }
    }
}
