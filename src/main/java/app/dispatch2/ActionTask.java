/*
 * Defers one of many calls until a thread or handler runs it, keeping the receiver and arguments
 * in four untyped slots. The constructor only stores values; run() switches on the selector, casts
 * each slot to the type that case expects, and either forwards to one static method or runs a
 * short piece of logic inline. Cases 13 and 15 to 19 do the inline work: connecting to a chosen
 * device, checking a nickname, gating a feature by score, showing a banner and reporting an item
 * list. A slot holding a non-null value of the wrong type for its selector throws
 * ClassCastException when run() casts it.
 */
package app.dispatch2;

import app.ads2.AdSwitchLoader;

import analytics.EventTracker;

import app.banner.BannerAdManager;
import app.banner.BannerAdWrapper;

import app.cache.CacheFiles;
import app.cache.CacheListener;
import app.cache.CacheManager;

import app.callbacks.WifiRemoteCallback;

import app.config.AdSettings;

import analytics.BaseApplication;

import app.download.DownloadListener;
import app.download.DownloadSettings;

import app.completion.CompletionTask;

import app.model2.Advertisement;

import prefs.PrefsHelper;

import app.sdk.SdkInitializer;

import app.support.LazyImpl;

import app.configload.ConfigLoadCallback;

import text.StringUtils;

import app.util2.AppUtils;

import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteAdListener;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.VideoCapture;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.b1_2;
import com.applovin.impl.h2;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.w2;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.C7_2;
import com.inmobi.media.Mc;
import com.inmobi.media.N4_2;
import com.inmobi.media.Nc;
import com.inmobi.media.f6;
import com.inmobi.media.m6_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.mbridge.msdk.MBridgeSDK;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

// Deferred call with four captured values; selector chooses which call run() performs.
public final class ActionTask implements Runnable {
    /**
     * Chooses the case in run(): 0 to 27 each map to their own call, and any other value,
     * negatives included, falls through to the default InMobi initialization.
     */
    public final int selector;
    /**
     * The meaning of each slot depends on the selector: owner is often the receiver of the
     * forwarded call, but in cases 3, 9, 10, 15, 16, 25 and the default it is a plain argument
     * such as a Context, File or String.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask(Object owner, Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                w2 impressionAd = (w2) this.first;
                Long timeoutMs = (Long) this.second;
                MaxAdListener adListener = (MaxAdListener) this.third;
                MediationServiceImpl service = (MediationServiceImpl) this.owner;
                // The slots are passed in the order owner, first, second, third, which matches the
                // parameter order of the static helper here.
                MediationServiceImpl.b(service, impressionAd, timeoutMs, adListener);
                break;
            }
            case 1: {
                MaxAdapterResponseParameters responseParams = (MaxAdapterResponseParameters) this.first;
                MaxAdFormat adFormat = (MaxAdFormat) this.second;
                Activity activity = (Activity) this.third;
                com.applovin.impl.mediation.g_2 adapter = (com.applovin.impl.mediation.g_2) this.owner;
                // Cases 1 and 2 share the same adapter type in owner but call different helpers,
                // so the selector alone decides whether response or initialization parameters are
                // expected in first.
                com.applovin.impl.mediation.g_2.o(adapter, responseParams, adFormat, activity);
                break;
            }
            case 2: {
                MaxAdapter.OnCompletionListener completionListener = (MaxAdapter.OnCompletionListener) this.first;
                MaxAdapterInitializationParameters initParams = (MaxAdapterInitializationParameters) this.second;
                Activity activity = (Activity) this.third;
                com.applovin.impl.mediation.g_2 adapter = (com.applovin.impl.mediation.g_2) this.owner;
                com.applovin.impl.mediation.g_2.b(adapter, completionListener, initParams, activity);
                break;
            }
            case 3: {
                Context context = (Context) this.owner;
                String ad = (String) this.first;
                SdkInitializer callback = (SdkInitializer) this.second;
                LazyImpl adError = (LazyImpl) this.third;
                SdkInitializer.initialize(context, ad, callback, adError);
                break;
            }
            case 4: {
                MaxFullscreenAdImpl ad = (MaxFullscreenAdImpl) this.owner;
                Activity activity = (Activity) this.first;
                Context context = (Context) this.second;
                com.applovin.impl.mediation.d.b_2 oc = (com.applovin.impl.mediation.d.b_2) this.third;
                MaxFullscreenAdImpl.j(ad, activity, context, oc);
                break;
            }
            case 5: {
                MaxFullscreenAdImpl ad = (MaxFullscreenAdImpl) this.owner;
                String a = (String) this.first;
                String b = (String) this.second;
                Activity activity = (Activity) this.third;
                MaxFullscreenAdImpl.c(ad, a, b, activity);
                break;
            }
            case 6: {
                ImageCapture capture = (ImageCapture) this.owner;
                ImageCapture.OutputFileOptions options = (ImageCapture.OutputFileOptions) this.first;
                Executor executor = (Executor) this.second;
                ImageCapture.OnImageSavedCallback onImageSavedCallback = (ImageCapture.OnImageSavedCallback) this.third;
                ImageCapture.h(capture, options, executor, onImageSavedCallback);
                break;
            }
            case 7: {
                VideoCapture videoCaptureUseCase = (VideoCapture) this.owner;
                VideoCapture.OutputFileOptions outputFileOptions = (VideoCapture.OutputFileOptions) this.first;
                Executor executor = (Executor) this.second;
                VideoCapture.OnVideoSavedCallback videoSavedCallback = (VideoCapture.OnVideoSavedCallback) this.third;
                VideoCapture.c(videoCaptureUseCase, outputFileOptions, executor, videoSavedCallback);
                break;
            }
            case 8: {
                com.applovin.impl.sdk.c fileApi = (com.applovin.impl.sdk.c) this.owner;
                File file = (File) this.first;
                // The second and third slots are cast inline to nested types of the same class as
                // owner.
                com.applovin.impl.sdk.c.b(fileApi, file, (com.applovin.impl.sdk.c.c_2) this.second,
                        (com.applovin.impl.sdk.c.a_2) this.third);
                break;
            }
            case 9: {
                File externalCacheDir = (File) this.owner;
                CacheManager cacheManager = (CacheManager) this.first;
                DownloadSettings sdkSettings = (DownloadSettings) this.second;
                CacheListener listener = (CacheListener) this.third;
                // Here owner holds the cache directory rather than an object that receives the
                // call.
                CacheManager.prepareCache(externalCacheDir, cacheManager, sdkSettings, listener);
                break;
            }
            case 10: {
                File videoFile = (File) this.owner;
                File fullyCachedResourceFile = (File) this.first;
                Advertisement advertisement = (Advertisement) this.second;
                File tempFile = (File) this.third;
                CacheFiles.moveToCache(videoFile, fullyCachedResourceFile, advertisement, tempFile);
                break;
            }
            case 11: {
                DownloadListener downloadListener = (DownloadListener) this.owner;
                DownloadSettings sdkSettings = (DownloadSettings) this.first;
                Advertisement advertisement = (Advertisement) this.second;
                File tempFile = (File) this.third;
                CacheFiles.notifyReady(downloadListener, sdkSettings, advertisement, tempFile);
                break;
            }
            case 12: {
                com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2) this.owner;
                ImageView imageView = (ImageView) this.second;
                Uri uri = (Uri) this.third;
                // The String is read from the first slot but passed second, between the SDK object
                // and the view, so the slot order differs from the argument order.
                ImageViewUtils.d(sdk, (String) this.first, imageView, uri);
                break;
            }
            case 13: {
                boolean finishOnResult = ChooseWifiRemoteActivity.finishOnResult;
                ChooseWifiRemoteActivity owner = (ChooseWifiRemoteActivity) this.owner;
                String ipAddress = (String) this.first;
                String frKey = (String) this.second;
                String deviceName = (String) this.third;
                // Everything the next step needs is packed into one bundle, which goes either to
                // the rating callback or straight to WifiRemoteActivity; device_name takes the
                // second slot and nick_name the third.
                Bundle bundle = new Bundle();
                bundle.putString("startFrom", "ChooseWifiRemoteActivity");
                bundle.putString("ip", ipAddress);
                bundle.putString("device_name", frKey);
                bundle.putString("nick_name", deviceName);
                EventTracker.log("wifi_select_device_connect_success");
                // The default of 0 means a setting that was never stored behaves like a stored
                // zero, so the rating dialog is shown first; any other count skips it.
                int numberOfRatings = (int) AppUtils.getSetting(owner, "number_of_ratings", 0);
                if (numberOfRatings == 0) {
                    RatingDialog.showRating(owner, new WifiRemoteCallback(owner, ipAddress, frKey, bundle, 3));
                } else {
                    owner.openActivity(WifiRemoteActivity.class, bundle, true);
                }
                break;
            }
            case 14: {
                Map map = (Map) this.first;
                Context context = (Context) this.second;
                MBridgeSDK sdk = MintegralMediationAdapter.a;
                // The completion callback in the third slot is wrapped before being handed to
                // MBridgeSDK.init as its listener, together with the map and context from the
                // first two slots.
                F3.a_2 initListener = new F3.a_2((InitializationCompleteCallback) third);
                sdk.init(map, context, initListener);
                break;
            }
            case 15: {
                String nickName = (String) this.owner;
                WifiRemoteCallback callback = new WifiRemoteCallback((String) this.first, (RemoteInfoBean) this.second, nickName, (Activity) this.third, 4);
                // LitePal counts RemoteInfoBean rows whose nickName equals the captured name, and
                // the callback built in mode 4 learns whether at least one already exists; for
                // example, two matching rows give true.
                callback.onNameChecked(LitePal.where("nickName = ?", nickName).count(RemoteInfoBean.class) > 0);
                break;
            }
            case 16: {
                String nickName = (String) this.owner;
                WifiRemoteCallback dialog = new WifiRemoteCallback((BaseActivity) this.first, (String) this.second, nickName, (String) this.third, 5);
                // TextUtils.isEmpty is true for both null and "", so a blank nickname reports
                // false without running the database query.
                if (TextUtils.isEmpty(nickName)) {
                    dialog.onNameChecked(false);
                } else {
                    dialog.onNameChecked(LitePal.where("nickName = ?", nickName).count(RemoteInfoBean.class) > 0);
                }
                break;
            }
            case 17: {
                AdSwitchLoader sdk = (AdSwitchLoader) this.owner;
                AdSettings encrypted = sdk.settings;
                String key1 = encrypted.data().key;
                // All of the scoring below runs only when the key passes StringUtils.hasText;
                // otherwise ratio, the stored preferences and the enabled flag stay as they were.
                if (StringUtils.hasText(key1)) {
                    j5.h_2 manager = (i5.c.a()).g;
                    j5.c cacheFile = manager.c_3;
                    j5.d cacheState = j5.h_2.c(cacheFile);
                    Double score = null;
                    // JSONObject.getDouble throws JSONException when the key is missing or not
                    // numeric, so a missing state or a bad entry both leave score null and move on
                    // to the fallback.
                    if (cacheState != null) {
                        try {
                            score = cacheState.b.getDouble(key1);
                        } catch (JSONException ex) {
                            score = null;
                        }
                    }
                    if (score != null) {
                        // A score found in the first state is passed to manager.b along with a
                        // freshly read copy of that same state.
                        manager.b(key1, j5.h_2.c(cacheFile));
                    } else {
                        // Second lookup: the same key is tried in the state read from manager.d
                        // before giving up.
                        j5.d defaultState = j5.h_2.c(manager.d);
                        if (defaultState != null) {
                            try {
                                score = defaultState.b.getDouble(key1);
                            } catch (JSONException ignored) {
                                score = null;
                            }
                        }
                        if (score == null) {
                            Pattern pattern = j5.h_2.e;
                            // When neither state yields a number, the score becomes 0.0, which
                            // enables the feature only if the stored threshold is exactly 0.00.
                            score = 0.0d;
                        }
                    }
                    float final_score = (float) score.doubleValue();
                    // The resolved score is kept on the settings object as ratio and also written
                    // to preferences under the key in the second slot.
                    encrypted.data().ratio = final_score;
                    Context context = (BaseApplication) this.first;
                    // commit() writes synchronously, so the score is
                    // stored before the threshold is read below.
                    SharedPreferences.Editor sharedPref = context.getSharedPreferences(PrefsHelper.getPrefsName(context), Context.MODE_PRIVATE).edit();
                    sharedPref.putFloat((String) this.second, final_score);
                    sharedPref.commit();
                    String key2 = (String) this.third;
                    // The threshold lives under the third-slot key; the default of -1 marks it as
                    // never set.
                    float scoredObject = PrefsHelper.getFloat(context, key2, -1.0F);
                    if (scoredObject < 0.0F || scoredObject > 1.0F) {
                        // nextInt(100) gives 0 to 99, so a new threshold is one of 0.00 to 0.99;
                        // it is saved right away, so later runs reuse the same value instead of
                        // drawing again.
                        scoredObject = (new Random()).nextInt(100) * 1.0F / 100.0F;
                        SharedPreferences.Editor rand_sharedPref = context.getSharedPreferences(PrefsHelper.getPrefsName(context), Context.MODE_PRIVATE).edit();
                        rand_sharedPref.putFloat(key2, scoredObject);
                        rand_sharedPref.commit();
                    }
                    // The feature is on when score >= threshold: a score of 0.35 against a
                    // threshold of 0.42 turns it off, while against 0.30 it turns it on, and a
                    // score of 1.0 is always on because the threshold never exceeds 0.99.
                    if (final_score >= scoredObject) {
                        encrypted.enabled.set(true);
                    } else {
                        encrypted.enabled.set(false);
                    }
                }
                break;
            }
            case 18: {
                BannerAdManager callback = (BannerAdManager) this.owner;
                String id = (String) this.first;
                // The registered callback for this id is looked up; the load notification is sent
                // only if one exists and is cast to WifiRemoteAdListener.
                Object ad = callback.getCallback(id);
                AdView adView = (AdView) this.second;
                if (ad != null) {
                    BannerAdWrapper b = new BannerAdWrapper(adView);
                    System.currentTimeMillis();
                    ((WifiRemoteAdListener) callback.getCallback(id)).onBannerLoaded(b);
                }
                // The banner view is placed in the container in the third slot whether or not a
                // callback was registered.
                callback.showBanner((ViewGroup) this.third, adView);
                break;
            }
            case 19: {
                CompletionTask listener = (CompletionTask) this.owner;
                ArrayList arrayList = (ArrayList) this.first;
                // An empty list is reported to the listener; a non-empty list is not passed on
                // here.
                if (arrayList.isEmpty()) {
                    listener.onItems(arrayList);
                }
                ConfigLoadCallback timer = (ConfigLoadCallback) this.third;
                BaseApplication rewardedVideoGoogleAd = (BaseApplication) this.second;
                // The config-load callback is submitted whether or not the list was empty.
                rewardedVideoGoogleAd.submit(timer);
            }
            break;
            case 20: {
                b1_2 owner = (b1_2) this.owner;
                com.applovin.impl.adview.a_2 majorEvent = (com.applovin.impl.adview.a_2) this.first;
                Activity activity = (Activity) this.second;
                String rewardToken = (String) this.third;
                b1_2.c(owner, majorEvent, activity, rewardToken);
                break;
            }
            case 21: {
                com.applovin.impl.f_2 placer = (com.applovin.impl.f_2) this.owner;
                com.applovin.impl.f_2.b_2 senderViewLayout = (com.applovin.impl.f_2.b_2) this.first;
                String text = (String) this.second;
                String packageName = (String) this.third;
                com.applovin.impl.f_2.a(placer, senderViewLayout, text, packageName);
                break;
            }
            case 22: {
                h2 c = (h2) this.owner;
                ViewGroup viewGroup = (ViewGroup) this.first;
                Context context = (Context) this.second;
                AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver = (AppLovinFullscreenAdViewObserver) this.third;
                // The slots reach the helper out of order: the context and observer come before
                // the view group held in first.
                h2.c(c, context, appLovinFullscreenAdViewObserver, viewGroup);
                break;
            }
            case 23: {
                AppLovinAdViewEventListener listener = (AppLovinAdViewEventListener) this.owner;
                AppLovinAd ad = (AppLovinAd) this.first;
                AppLovinAdView adView = (AppLovinAdView) this.second;
                AppLovinAdViewDisplayErrorCode errorCode = (AppLovinAdViewDisplayErrorCode) this.third;
                l2.r(listener, ad, adView, errorCode);
                break;
            }
            case 24: {
                z1_2 processor = (z1_2) this.owner;
                String key = (String) this.first;
                y1_2 sdk = (y1_2) this.second;
                JSONObject sharedPreferences = (JSONObject) this.third;
                z1_2.a(processor, key, sdk, sharedPreferences);
                break;
            }
            case 25: {
                String sdkKey = (String) this.owner;
                C7_2 impl = (C7_2) this.first;
                JSONObject config = (JSONObject) this.second;
                String pkgName = (String) this.third;
                C7_2.a(sdkKey, impl, config, pkgName);
                break;
            }
            case 26: {
                com.inmobi.media.h_2 sdk = (com.inmobi.media.h_2) this.owner;
                AdConfig config = (AdConfig) this.first;
                Nc cacheCallback = (Nc) this.second;
                N4_2 imAdCallback = (N4_2) this.third;
                Mc.b(sdk, config, cacheCallback, imAdCallback);
                break;
            }
            case 27: {
                m6_2 manager = (m6_2) this.owner;
                Context context = (Context) this.first;
                String resourceKey = (String) this.second;
                f6 netRequestCallback = (f6) this.third;
                m6_2.a(manager, context, resourceKey, netRequestCallback);
                break;
            }
            // This branch handles every selector not listed above, so a wrong selector ends up as
            // an InMobi initialization call, with its slots cast to Context, listener, String and
            // JSONObject.
            default: {
                Context context = (Context) this.owner;
                SdkInitializationListener listener = (SdkInitializationListener) this.first;
                String accountId = (String) this.second;
                JSONObject config = (JSONObject) this.third;
                InMobiSdk.a(context, listener, accountId, config);
                break;
            }
        }
    }
}
