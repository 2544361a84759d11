/*
 * One class serves as many unrelated callbacks: each constructor sets kind and stores a single
 * target object, and most methods cast target to the type they need. Those types include a
 * notification Bundle, a big-endian ByteBuffer, a Gson Type, an ad displayer or loader, an
 * activity, a Vungle adapter or an HTTP listener. Calling a method whose cast does not match how
 * the instance was built throws ClassCastException. Bundle readers share one key lookup that falls
 * back from "gcm.n." to "gcm.notification." keys. Ad methods delegate to the wrapped displayer and
 * answer with a failure or finished(false) callback when target is null. getInstance lazily
 * creates one shared kind-0 instance.
 */
package roku.remote.ads;

import adcore.AdLoadListener;
import adcore.AdLoaderSource;
import adcore.AdSpec;
import app.ads2.AdLoader;
import analytics.BaseApplication;
import kotlinx.coroutines.CompletableDeferred;
import app.cast.remote.PlanChecker;
import app.cast.remote.RewardCallback;
import adconfig.AdLoadConfig;
import com.google.gson.internal.ObjectConstructor;
import core.AdUnit;
import core.QueryOutcome;
import com.android.billingclient.api.BillingResult;
import dialogs.AppDialog;
import analytics.EventTracker;
import header.EndOfFileException;
import header.Reader;
import app.ads3.AdHolder;
import http.ResponseListener;
import media.MediaRequest;
import com.google.gson.JsonIOException;
import network.NetworkErrorListener;
import app.remote3.PlaybackListener;
import media.MediaItem;
import app.util.MessagingUtils;
import metrics.MetricsConfig;
import app.ui.misc.DeleteWebsiteRunnable;
import app.ui.misc.OnDeleteListener;
import app.ui.misc.RewardAdCallbacks;
import app.ui.misc.RewardAdLoadListener;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import tv.remote.net.DeviceInfoRunnable;
import tv.remote.net.RokuApi;
import app.proxy.VideoProxyServer;
import app.remote3.RequestTask;
import app.remote3.RokuRemote;
import settings.AdLoaderProvider;
import app.ui.AppUiUtils;
import app.util2.AppUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.ads4.FullScreenAdListener;
import app.ads4.VungleAd;
import app.ads4.VungleException;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.WebsiteBean;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;
import com.zalralin.tv.remote.control.ui.activity.ScreenActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteListener;
import com.zalralin.tv.remote.control.ui.dialog.DeleteWebSiteDialog;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.MissingFormatArgumentException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public final class Dispatcher2 implements AdDisplayer, AdLoaderSource, RewardCallback, OnDeleteListener, Callback, FullScreenAdListener, ModelLoaderFactory, Reader, ObjectConstructor, PlaybackListener, NetworkErrorListener {

    /**
     * Written only inside getInstance; volatile so a thread that sees it non-null also sees the
     * fully built object.
     */
    public static volatile Dispatcher2 instance;
    /**
     * Built through the boolean overload, so target is null: display reports onAdFinished(false),
     * loadAd reports a no-fill error, and the AdLoader getters return null or false.
     */
    public static final Dispatcher2 defaultInstance = new Dispatcher2(13, false);
    /**
     * The one object this instance wraps; its runtime type must match the methods called on the
     * instance.
     */
    public Object target;
    /**
     * Picks the branch in onSuccess and build; the other methods ignore it.
     */
    public final int kind;

    /**
     * The boolean only selects this overload; target is left null.
     */
    public Dispatcher2(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Kind 9 stores a ByteBufferFactory and kind 10 a StreamFactory, which build later casts by
     * the same rule; any other kind, such as the 0 used by getInstance, stores
     * AdLoaderProvider.defaultLoader.
     */
    public Dispatcher2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                target = new ByteArrayLoader.ByteBufferFactory();
                break;
            case 10:
                target = new DataUrlLoader.StreamFactory();
                break;
            default:
                target = AdLoaderProvider.defaultLoader;

        }
    }

    /**
     * Stores any object as target; the caller must pair kind and object so that later casts
     * succeed.
     */
    public Dispatcher2(Object b, int kind) {
        this.kind = kind;
        target = b;
    }

    public static void logGcmPrefix(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from creating two instances.
     */
    public static Dispatcher2 getInstance() {
        if (instance == null) {
            synchronized (Dispatcher2.class) {
                if (instance == null) {
                    instance = new Dispatcher2(0);
                }
            }
        }
        return instance;
    }

    /**
     * True only when "gcm.n.e" or its "gcm.notification.e" form equals "1" exactly; a missing key
     * or the value "true" gives false.
     */
    public static boolean isNotificationFlagSet(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Target must be a WifiRemoteActivity, and nothing happens once it is finishing.
     */
    public void connectLastDevice() {
        if (((WifiRemoteActivity) this.target).isFinishing()) {
            return;
        }
        WifiRemoteActivity activity = (WifiRemoteActivity) this.target;
        String address = WifiRemoteActivity.remoteIp;
        WifiRemoteListener listener = new WifiRemoteListener(activity);
        // Resets the connection flag and host before the background lookup starts, so the lookup
        // begins disconnected and pointed at the remembered address, which may be empty.
        RokuApi.connected = false;
        RokuApi.host = address;
        // Without a remembered address the lookup runs in mode 1, otherwise in mode 2.
        if (TextUtils.isEmpty(address)) {
            ThreadUtils.runInBackground(new DeviceInfoRunnable(listener, 1));
        } else {
            ThreadUtils.runInBackground(new DeviceInfoRunnable(listener, 2));
        }
    }

    /**
     * Target must be a CompletableDeferred; it completes once, so a second result does not replace
     * the first.
     */
    public void onQueryResult(BillingResult status, ArrayList list) {
        CompletableDeferred deferred = (CompletableDeferred) this.target;
        deferred.complete(new QueryOutcome(status, list));
    }

    // Copies the bundle, keeping only the "google.c.a." keys and "from".
    public Bundle getAnalyticsExtras() {
        Bundle source = (Bundle) this.target;
        // Keys are removed from the copy while iterating the source's key set, so the wrapped
        // bundle is untouched and the set being iterated never changes.
        Bundle bundle = new Bundle(source);
        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    @Override
    public void onSuccess() {
        // Kind 18 expects a MediaItem in target; every other kind expects a MediaRequest (image).
        switch (kind) {
            case 18: {
                MessagingUtils.logCastSuccess();
                EventTracker.track("cast_web_success");
                MediaItem mediaItem = (MediaItem) target;
                // A mimeType of "video/mp4" sets deviceType 3; any other value, for example
                // "audio/mpeg" or "image/png", sets 2; a null mimeType throws
                // NullPointerException.
                if (mediaItem.mimeType.startsWith("video")) {
                    EventTracker.track("cast_video_success");
                    BaseActivity.deviceType = 3;
                } else {
                    EventTracker.track("cast_music_success");
                    BaseActivity.deviceType = 2;
                }
                AppUiUtils.adManager = mediaItem;
                break;
            }
            default:
                // The MediaRequest is not sent immediately: a RequestTask in mode 1 runs after a
                // 1500 ms delay.
                ThreadUtils.runDelayed(1500L, new RequestTask((MediaRequest) target, 1));
                break;
        }

    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        ModelLoader loader = null;
        switch (kind) {
            case 9:
                ModelLoader convertingLoader = ((ByteArrayLoader.ByteBufferFactory) target).build(factory);
                loader = convertingLoader;
                break;
            default:
                ModelLoader optionsLoader = ((DataUrlLoader.StreamFactory) target).build(factory);
                loader = optionsLoader;
                break;
        }

        return loader;
    }

    @Override
    public void teardown() {
    }

    /**
     * Builds an empty EnumSet for a type such as EnumSet<Color>. A raw EnumSet, or a type argument
     * that is a wildcard or type variable rather than a class, throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        // Only the first type argument is checked. EnumSet<Color> yields an empty set of Color.
        // EnumSet<String> passes the Class test, but noneOf then throws ClassCastException because
        // String is not an enum.
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        boolean isClass = type2 instanceof Class;
        if (isClass) {
            return EnumSet.noneOf((Class) type2);
        } else {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
    }

    @Override
    public int readUInt16() throws EndOfFileException {
        // Big-endian: Java evaluates the left read first, so bytes 0x12 0x34 give 0x1234 (4660).
        // With one byte left, the first read consumes it and the second throws EndOfFileException.
        return readUInt8() << 8 | readUInt8();
    }

    /**
     * Copies up to i bytes into the start of buffer and returns the count: with 10 remaining and i
     * = 4 it copies 4 and returns 4. It returns -1 when nothing remains and also when i is 0.
     */
    @Override
    public int read(byte[] buffer, int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int min = Math.min(i, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(buffer, 0, min);
        return min;
    }

    @Override
    public void load(Context context, AdUnit adRequest, AdLoadListener callback) {
        RewardAdLoadListener rewardCallback = (RewardAdLoadListener) callback;
        Activity activity = (Activity) context;
        loadAd(activity, adRequest, rewardCallback);
    }

    @Override
    public short readUInt8() throws EndOfFileException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() >= 1) {
            return (short) (byteBuffer.get() & 255);
        }
        throw new EndOfFileException();
    }

    @Override
    public void onNetworkError() {
        BaseActivity.selectedIndex = -1;
        ToastUtils.showToast(BaseApplication.instance, R.string.network_too_bad);
        VideoProxyServer.stopInstance();
    }

    @Override
    public void onRewardGranted() {
        ScreenActivity activity = (ScreenActivity) this.target;
        if (activity.isFinishing()) {
            return;
        }
        if (AppUtils.isNotFastClick()) {
            activity.showRewardDialog();
        }
    }

    @Override
    public void onRewardDenied() {
        ScreenActivity activity = (ScreenActivity) this.target;
        if (activity.isFinishing()) {
            return;
        }
        if (AppUtils.isNotFastClick()) {
            if (PlanChecker.isAllRemoteLimited()) {
                MessagingUtils.logPremiumOrigin("premium_test_b_click_function");
            }
            Intent intent = new Intent(activity, PayPageActivity.class);
            intent.putExtra("show_reward_after_sub", true);
            activity.startActivityForResult(intent, 1111);
        }
    }

    @Override
    public void display(BaseActivity activity, AdUnit request, RewardAdCallbacks callbacks) {
        AdDisplayer displayer = (AdDisplayer) this.target;
        if (displayer != null) {
            displayer.display(activity, request, callbacks);
        } else {
            callbacks.onAdFinished(false);
        }
    }

    @Override
    public void onProceed() {
        ScreenActivity activity = (ScreenActivity) this.target;
        if (activity.isFinishing()) {
            return;
        }
        if (PlanChecker.isOriginalPlan()) {
            if (AppUtils.isVipAvailable()) {
                activity.openCastSettings();
            } else {
                MessagingUtils.logPremiumOrigin("mirror_start");
                activity.openActivity(PayPageActivity.class, null, false);
            }
        } else {
            activity.openCastSettings();
        }
    }

    /**
     * Returns the loader's application context, not an activity context, or null when target is
     * null.
     */
    public Context getContext() {
        AdLoader adLoader = (AdLoader) this.target;
        if (adLoader != null) {
            return adLoader.context.getApplicationContext();
        }
        return null;
    }

    /**
     * "1" or any case of "true" gives true; a missing key, "0" or "yes" gives false.
     */
    public boolean getBooleanValue(String str) {
        String value = getStringValue(str);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    @Override
    public void onAdClicked(VungleAd ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdEnd(VungleAd ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdFailedToLoad(VungleAd ad, VungleException error) {
        // The VungleException is converted to an AdError before it is forwarded as a load failure.
        AdError adError = VungleMediationAdapter.getAdError(error);
        adError.toString();
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override
    public void onAdFailedToPlay(VungleAd ad, VungleException error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        adError.toString();
    }

    @Override
    public void onAdImpression(VungleAd ad) {
    }

    @Override
    public void onAdLeftApplication(VungleAd ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdLoaded(VungleAd ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdStart(VungleAd ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onDelete() {
        AppDialog appDialog = DeleteWebSiteDialog.instance;
        if (appDialog != null) {
            appDialog.dismiss();
        }
        ThreadUtils.runInBackground(new DeleteWebsiteRunnable((WebsiteBean) this.target, 1));
    }

    @Override
    public void onFailed(String str) {
        RokuRemote.sendImageRequest(false, (MediaRequest) this.target);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ResponseListener listener = (ResponseListener) this.target;
        if (listener != null) {
            listener.onResult("");
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseListener listener = (ResponseListener) this.target;
        if (listener != null && response.body() != null) {
            listener.onResult(response.body().string());
        }
    }

    public BaseApplication getAppConfig() {
        AdLoader adLoader = (AdLoader) this.target;
        if (adLoader != null) {
            return adLoader.context;
        }
        return null;
    }

    public AdLoadConfig getPlatformConfig() {
        AdLoader adLoader = (AdLoader) this.target;
        if (adLoader != null) {
            // Returns the loader's own configuration, or null when no loader is wrapped.
            return adLoader.getConfig();
        }
        return null;
    }

    /**
     * A missing or empty value gives null; "42" gives 42; "4.2" or "abc" fail parsing and give
     * null.
     */
    public Integer getIntegerValue(String str) {
        String value = getStringValue(str);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException unused) {
            logGcmPrefix(str);
            return null;
        }
    }

    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Taking the minimum with remaining() keeps the value within int range before the cast, so
        // a count of Long.MAX_VALUE just moves to the end and returns the number of bytes actually
        // skipped.
        int min = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return (long) min;
    }

    public JSONArray getJsonArrayValue(String str) {
        // A missing value or invalid JSON gives null; ["a","b"] gives a two-element array.
        String value = getStringValue(str);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException unused) {
            logGcmPrefix(str);
            return null;
        }
    }

    public MetricsConfig getMetricsConfig() {
        AdLoader adLoader = (AdLoader) this.target;
        if (adLoader != null) {
            // getConfig() must return a non-null config here, or reading metrics throws
            // NullPointerException.
            return adLoader.getConfig().metrics;
        }
        return null;
    }

    /**
     * str is the package searched for the resource and str2 the key. A literal value under the key
     * wins. Otherwise key + "_loc_key" names a string resource, and key + "_loc_args" supplies its
     * format arguments. All three lookups go through getStringValue, so the gcm.notification
     * fallback applies to each of them.
     */
    public String getLocalizedText(Resources resources, String str, String str2) {
        String value = getStringValue(str2);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String value2 = getStringValue(str2 + "_loc_key");
        if (TextUtils.isEmpty(value2)) {
            return null;
        }
        int identifier = resources.getIdentifier(value2, "string", str);
        // getIdentifier returns 0 when no string resource has that name, so an unknown key gives
        // null rather than a crash.
        if (identifier == 0) {
            logGcmPrefix(str2 + "_loc_key");
            return null;
        }
        JSONArray jsonArrayValue = getJsonArrayValue(str2 + "_loc_args");
        String[] strArr = null;
        if (jsonArrayValue != null) {
            int length = jsonArrayValue.length();
            strArr = new String[length];
            // optString turns each element into text, so a numeric argument 3 becomes "3"; a
            // resource "%1$s new" with args ["3"] yields "3 new".
            for (int i = 0; i < length; i++) {
                strArr[i] = jsonArrayValue.optString(i);
            }
        }
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, (Object[]) strArr);
        } catch (MissingFormatArgumentException unused) {
            logGcmPrefix(str2);
            Arrays.toString(strArr);
            return null;
        }
    }

    /**
     * The exact key is tried first; only when it is absent and starts with "gcm.n." is the
     * "gcm.notification." form tried. If "gcm.n.title" is absent but "gcm.notification.title"
     * exists, the latter is read; if neither exists, the result is null.
     */
    public String getStringValue(String str) {
        Bundle bundle = (Bundle) this.target;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2 = str;
            if (!str2.startsWith("gcm.n.")) {
                str2 = str;
            } else {
                str2 = str2.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    public boolean isSessionReady() {
        AdLoader adLoader = (AdLoader) this.target;
        if (adLoader != null) {
            // Reports false, not an exception, when no loader is wrapped.
            return adLoader.isReady();
        }
        return false;
    }

    public void loadAd(Activity activity, AdUnit request, RewardAdLoadListener listener) {
        AdLoaderSource displayer = (AdDisplayer) this.target;
        if (displayer != null) {
            displayer.load(activity, request, listener);
        } else {
            // With no wrapped displayer, the listener gets an AdError with code 3 and message "No
            // fill." instead of a load attempt.
            listener.onLoadFailed(new AdError(3, "No fill.", "com.google.android.gms.ads"));
        }
    }

    /**
     * The byte only selects this overload; the holder's target must be a String or the cast
     * throws.
     */
    public Dispatcher2(AdHolder holder, byte b) {
        this.kind = 17;
        this.target = (String) holder.target;
    }

    public Dispatcher2(AdHolder holder) {
        this.kind = 6;
        // Copies the holder's HashMap into an unmodifiable map, so later changes to the holder's
        // map do not show here and the copy cannot be changed through this instance.
        this.target = Collections.unmodifiableMap(new HashMap((HashMap) holder.target));
    }

    public Dispatcher2(AppLovinSdk appLovinSdk, AppLovinAdSize appLovinAdSize, Context context) {
        this.kind = 1;
        // Wraps a newly created AppLovinAdView built from the given SDK, size and context.
        this.target = new AppLovinAdView(appLovinSdk, appLovinAdSize, context);
    }

     public Dispatcher2(Bundle bundle) {
        this.kind = 12;
        // The Bundle readers work on this copy, so later edits to the caller's bundle are not
        // seen.
        this.target = new Bundle(bundle);
    }

    public Dispatcher2(ByteBuffer byteBuffer) {
        this.kind = 11;
        this.target = byteBuffer;
        // Sets the order on the caller's own buffer, not a copy; this class reads only single
        // bytes, so the order matters only to others who read multi-byte values from it.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Throws NullPointerException on every call, whatever the arguments.
     */
    @Override
    public void loadWithSpec(Context context, AdSpec spec, AdLoadListener listener) {
        throw null;
    }
}
