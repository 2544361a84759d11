/*
 * General-purpose Runnable that stores three untyped references and a type code; on run it casts
 * them to what that case needs and performs one action. Cases 0 to 7 hold their own logic: they
 * start the AdLoader consent flow, schedule a transport event, process an intent, parse a remote
 * config, forward a load result, reload the stored config through StringCipher and bind camera use
 * cases. The other cases forward the fields to static methods. Each type must be paired with
 * fields of the matching classes, or run fails with ClassCastException.
 */
package app.ads2;

import app.dispatch.TaskDispatcher;

import app.listeners.ScheduleCallback;
import app.scheduling.TransportRuntime;
import app.transport.TransportContext;
import app.transport.EventData;
import app.backends.TransportBackend;
import app.backendimpl.DefaultBackend;
import app.synchronization.Scheduler;
import app.sequential.SequentialExecutor;
import app.dispatch2.ActionTask;
import app.dispatch2.DeliveryTask;
import app.messaging.IntentProcessor;
import app.remote2.RemoteHelper;
import app.remote2.RemoteConfig;
import app.remote2.RemoteDesc;
import app.remote2.RemoteResultRunnable;
import app.config.ConfigCallback;
import app.loading.LoadResult;
import analytics.BaseApplication;
import app.security.ConsentChecker;
import app.security.StringCipher;
import prefs.PrefsHelper;
import app.configload.ConfigLoader;
import app.configload.ConfigLoadCallback;
import app.completion.CompletionTask;
import app.concurrent.MainThreadDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ResultCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.applovin.impl.b1_2;
import com.applovin.impl.b8_2;
import com.applovin.impl.g5_2;
import com.applovin.impl.j4;
import com.applovin.impl.l2;
import com.applovin.impl.r0;
import com.applovin.impl.t4_2;
import com.applovin.impl.u4;
import com.applovin.impl.v0_2;
import com.applovin.impl.v3;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.E0;
import com.inmobi.media.Lb;
import com.inmobi.media.N7_2;
import com.inmobi.media.Qb;
import com.inmobi.media.T7_2;
import com.inmobi.media.V1_2;
import com.inmobi.media.b2_2;
import com.inmobi.media.ea;
import com.inmobi.media.h6_2;
import com.inmobi.media.hd;
import com.inmobi.media.rc;
import com.inmobi.media.uc;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run. The four-argument constructor stores any value, and run
     * treats any value outside 0 to 28 as the camera-control case.
     */
    public final int type;
    public final Object extra;
    public final Object arg;
    public final Object target;
    /**
     * Only the transport constructor sets this and only case 1 reads it; other instances leave it
     * null.
     */
    public ScheduleCallback scheduleCallback;

    /**
     * Stores obj, obj2 and obj3 as target, arg and extra in that order, so callers must order them
     * to match the chosen case.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
        this.extra = obj3;
    }

    /**
     * Fixes type 1 and keeps the schedule callback that case 1 reports to.
     */
    public TaskRunnable(TransportRuntime transportRuntime, TransportContext transportContext, ScheduleCallback scheduleCallback, EventData eventData) {
        this.type = 1;
        this.target = transportRuntime;
        this.arg = transportContext;
        this.extra = eventData;
        this.scheduleCallback = scheduleCallback;
    }

    @Override
    public final void run() {
        // One try covers every case so that checked exceptions, such as those from future.get in
        // case 7, can be rethrown through sneakyThrow without being wrapped.
        try {
            int i = this.type;
            // Stays null unless case 7 gets a provider from its future.
            ProcessCameraProvider processCameraProvider = null;
            switch (i) {
                case 0:
                    AdLoader adLoader = (AdLoader) this.target;
                    adLoader.getClass();
                    // A new ResultCallback wrapping the TaskDispatcher held in extra is stored on
                    // the loader before proceeding, so later steps reuse adLoader.resultCallback.
                    adLoader.resultCallback = new ResultCallback((TaskDispatcher) this.extra, 2);
                    // Nothing happens without settings. When settings require a check and
                    // ConsentChecker.check returns true for the context, proceed is skipped;
                    // otherwise proceed runs with no activity.
                    if (adLoader.settings() != null) {
                        adLoader.settings().getClass();
                        if (adLoader.settings().requiresCheck && ConsentChecker.check((BaseApplication) this.arg)) {
                            return;
                        }
                        adLoader.proceed((BaseApplication) this.arg, null, adLoader.resultCallback);
                        return;
                    }
                    return;
                case 1:
                    TransportContext transportContext = (TransportContext) this.arg;
                    String str = transportContext.backendName;
                    EventData eventData = (EventData) this.extra;
                    TransportRuntime transportRuntime = (TransportRuntime) this.target;
                    transportRuntime.getClass();
                    Logger logger = TransportRuntime.logger;
                    try {
                        // An unregistered backend name logs a warning, drops the event and tells the
                        // callback.
                        TransportBackend transportBackend = transportRuntime.backendRegistry.get(str);
                        if (transportBackend == null) {
                            String message = "Transport backend '" + str + "' is not registered";
                            logger.warning(message);
                            this.scheduleCallback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            // A registered backend decorates the event, then a DeliveryTask goes
                            // to the runtime's guard through runGuarded, and the callback gets
                            // null once that call returns.
                            EventData decorated = ((DefaultBackend) transportBackend).decorate(eventData);
                            Scheduler guard = transportRuntime.guard;
                            DeliveryTask deliveryTask = new DeliveryTask(transportRuntime, transportContext, decorated, 4);
                            ((SequentialExecutor) guard).runGuarded(deliveryTask);
                            this.scheduleCallback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        // Scheduling failures are logged and handed to the callback.
                        logger.warning("Error scheduling event " + e.getMessage());
                        this.scheduleCallback.onSchedule(e);
                    }
                    return;
                case 2:
                    Intent intent = (Intent) this.arg;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                    IntentProcessor intentProcessor = (IntentProcessor) this.target;
                    intentProcessor.getClass();
                    // The finally block resolves the TaskCompletionSource with null whether
                    // process returns or throws, so waiters on its task are released; an exception
                    // still propagates afterward.
                    try {
                        intentProcessor.process(intent);
                        return;
                    } finally {
                        taskCompletionSource.setResult(null);
                    }
                case 3:
                    RemoteHelper remoteHelper = (RemoteHelper) this.target;
                    String str2 = (String) this.arg;
                    ConfigCallback configCallback = (ConfigCallback) this.extra;
                    try {
                        // Parsing holds the helper's lock. Before anything is read, secondary is
                        // replaced with a RemoteConfig holding defaults: enable false, isForce
                        // false, isEveryWhere true, maxDisplayCount -1, isEncode false.
                        synchronized (remoteHelper) {
                            remoteHelper.secondary = new RemoteConfig();
                            Boolean valueOf = Boolean.valueOf(false);
                            ((RemoteConfig) remoteHelper.secondary).enable = valueOf;
                            ((RemoteConfig) remoteHelper.secondary).isForce = valueOf;
                            ((RemoteConfig) remoteHelper.secondary).isEveryWhere = Boolean.valueOf(true);
                            ((RemoteConfig) remoteHelper.secondary).maxDisplayCount = -1;
                            ((RemoteConfig) remoteHelper.secondary).isEncode = valueOf;
                            ArrayList arrayList = new ArrayList();
                            // A string that is not a JSON object throws here and takes the failure
                            // path, with only the defaults set.
                            JSONObject jSONObject = new JSONObject(str2);
                            ((RemoteConfig) remoteHelper.secondary).enable = jSONObject.optBoolean("enable");
                            ((RemoteConfig) remoteHelper.secondary).isForce = jSONObject.optBoolean("isForce");
                            // isEveryWhere keeps its true default when the key is absent, while
                            // optBoolean gives false for a missing enable, isForce or isEncode.
                            if (jSONObject.has("isEveryWhere")) {
                                ((RemoteConfig) remoteHelper.secondary).isEveryWhere = jSONObject.optBoolean("isEveryWhere");
                            }
                            ((RemoteConfig) remoteHelper.secondary).maxDisplayCount = jSONObject.optInt(
                                    "maxDisplayCount", -1);
                            ((RemoteConfig) remoteHelper.secondary).isEncode = jSONObject.optBoolean("isEncode");
                            ((RemoteConfig) remoteHelper.secondary).versionName = jSONObject.optString("versionName");
                            ((RemoteConfig) remoteHelper.secondary).versionCode = jSONObject.optInt("versionCode");
                            ((RemoteConfig) remoteHelper.secondary).versionNames = jSONObject.optString("versionNames");
                            ((RemoteConfig) remoteHelper.secondary).versionCodes = jSONObject.optString("versionCodes");
                            ((RemoteConfig) remoteHelper.secondary).type = jSONObject.optString("type");
                            ((RemoteConfig) remoteHelper.secondary).packageName = jSONObject.optString("packageName");
                            ((RemoteConfig) remoteHelper.secondary).utm = jSONObject.optString("utm");
                            ((RemoteConfig) remoteHelper.secondary).webUrl = jSONObject.optString("webUrl");
                            // A missing or non-array desc leaves an empty description list. Each
                            // element must be an object, because getJSONObject throws on anything
                            // else and sends the whole parse to the failure path.
                            JSONArray optJSONArray = jSONObject.optJSONArray("desc");
                            if (optJSONArray != null) {
                                for (int i3 = 0; i3 < optJSONArray.length(); i3++) {
                                    RemoteDesc remoteDesc = new RemoteDesc();
                                    // Fields start empty, and optString also yields an empty
                                    // string for absent keys, so description text is never null.
                                    remoteDesc.lang = "";
                                    remoteDesc.title = "";
                                    remoteDesc.msg = "";
                                    remoteDesc.updateBtnTip = "";
                                    remoteDesc.cancelBtnTip = "";
                                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i3);
                                    remoteDesc.lang = jSONObject2.optString("lang");
                                    remoteDesc.title = jSONObject2.optString("title");
                                    remoteDesc.msg = jSONObject2.optString("msg");
                                    remoteDesc.updateBtnTip = jSONObject2.optString("updateBtnTip");
                                    remoteDesc.cancelBtnTip = jSONObject2.optString("cancelBtnTip");
                                    arrayList.add(remoteDesc);
                                }
                            }
                            ((RemoteConfig) remoteHelper.secondary).descriptions = arrayList;
                            // On success the result runnable is posted with 0 while the lock is
                            // still held. Any exception posts it with 1 instead and leaves
                            // secondary holding whatever was set before the failure.
                            MainThreadDispatcher.getInstance().postToMainThread(new RemoteResultRunnable(remoteHelper, configCallback, 0));
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        MainThreadDispatcher.getInstance().postToMainThread(new RemoteResultRunnable(remoteHelper, configCallback, 1));
                        return;
                    }
                case 4:
                    ((BiConsumer) this.target).accept((String) this.arg, (LoadResult) this.extra);
                    return;
                case 5:
                    // This case and cases 8 to 28 only pass target, arg and extra, cast to the
                    // types shown, to a single static method.
                    LoadOperationState.b((LoadOperationState) this.target, (UnityAds.UnityAdsLoadError) this.arg,
                            (String) this.extra);
                    return;
                case 6:
                    ConfigLoader configLoader = (ConfigLoader) this.target;
                    configLoader.getClass();
                    CompletionTask completionTask = (CompletionTask) this.extra;
                    BaseApplication analyticsKeys = (BaseApplication) this.arg;
                    // Without a context, the loader state becomes 2 and the completion task
                    // finishes at once, skipping the read.
                    if (analyticsKeys == null) {
                        configLoader.state.set(2);
                        completionTask.complete();
                        return;
                    }
                    String str3 = "";
                    try {
                        // The stored config_json (empty when absent) is passed through
                        // StringCipher with its key. A failure is printed and leaves the empty
                        // string, which is still parsed.
                        SharedPreferences sharedPreferences = analyticsKeys.getSharedPreferences(PrefsHelper.getPrefsName(analyticsKeys), Context.MODE_PRIVATE);
                        String stored = "";
                        if (sharedPreferences.contains("config_json")) {
                            stored = sharedPreferences.getString("config_json", "");
                        }
                        str3 = StringCipher.process(stored, StringCipher.key);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    ArrayList parse = ConfigLoader.parse(str3, analyticsKeys);
                    ConfigLoadCallback configLoadCallback = new ConfigLoadCallback(configLoader, analyticsKeys, completionTask);
                    // Parsing runs on this thread; the parsed list, context and a
                    // ConfigLoadCallback then go to the main thread in an ActionTask.
                    MainThreadDispatcher.getInstance().postToMainThread(new ActionTask(completionTask, parse, analyticsKeys, configLoadCallback, 19));
                    return;
                case 7:
                    AudioDelayAdjustActivity audioDelayAdjustActivity = (AudioDelayAdjustActivity) this.target;
                    CameraSelector cameraSelector = (CameraSelector) this.arg;
                    Preview preview = (Preview) this.extra;
                    // These checks throw if any captured value is null.
                    Intrinsics.checkNotNullParameter(audioDelayAdjustActivity, "this$0");
                    Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
                    Intrinsics.checkNotNullParameter(preview, "$preView");
                    // A null future or provider skips both steps. Otherwise future.get blocks
                    // until the provider is ready, and all earlier use cases are unbound before
                    // the preview and the activity's image analysis are bound to the activity's
                    // lifecycle.
                    Future<ProcessCameraProvider> future = audioDelayAdjustActivity.cameraProviderFuture;
                    if (future != null) {
                        processCameraProvider = (ProcessCameraProvider) future.get();
                    }
                    if (processCameraProvider != null) {
                        processCameraProvider.unbindAll();
                    }
                    if (processCameraProvider != null) {
                        processCameraProvider.bindToLifecycle(audioDelayAdjustActivity, cameraSelector,
                                preview, audioDelayAdjustActivity.imageAnalysis);
                    }
                    return;
                case 8:
                    SdkProperties.a((IUnityAdsInitializationListener) this.target,
                            (UnityAds.UnityAdsInitializationError) this.arg, (String) this.extra);
                    return;
                case 9:
                    WebView.a((WebView) this.target, (String) this.arg, (ValueCallback) this.extra);
                    return;
                case 10:
                    b1_2.a((b1_2) this.target, (com.applovin.impl.sdk.ad.b_2) this.arg, (CustomTabsSession) this.extra);
                    return;
                case 11:
                    b1_2.b((b1_2) this.target, (List) this.arg, (CustomTabsSession) this.extra);
                    return;
                case 12:
                    b8_2.e((b8_2) this.target, (com.applovin.impl.sdk.network.e) this.arg, (AppLovinPostbackListener) this.extra);
                    return;
                case 13:
                    g5_2.e((g5_2) this.target, (u4) this.arg,
                            (t4_2.a_2) this.extra);
                    return;
                case 14:
                    j4.d((j4) this.target, (Executor) this.arg, (j4.b_2) this.extra);
                    return;
                case 15:
                    l2.B((MaxAdReviewListener) this.target, (String) this.arg, (MaxAd) this.extra);
                    return;
                case 16:
                    v0_2.b((v0_2) this.target, (r0) this.arg, (Activity) this.extra);
                    return;
                case 17:
                    v3.b((v3) this.target, (View) this.arg, (List) this.extra);
                    return;
                case 18:
                    v3.c((v3) this.target, (String) this.arg, (Runnable) this.extra);
                    return;
                case 19:
                    z1_2.b((z1_2) this.target, (y1_2) this.arg, (List) this.extra);
                    return;
                case 20:
                    E0.a((E0) this.target, (Function0) this.arg, (Function1) this.extra);
                    return;
                case 21:
                    Lb.c((String) this.target, (Map) this.arg, (Qb) this.extra);
                    return;
                case 22:
                    N7_2.a((N7_2) this.target, (T7_2) this.arg, (ViewGroup) this.extra);
                    return;
                case 23:
                    b2_2.a((V1_2) this.target, (b2_2) this.arg, (Handler) this.extra);
                    return;
                case 24:
                    ea.a((ea) this.target, (h6_2) this.arg, (JSONObject) this.extra);
                    return;
                case 25:
                    hd.a((AdConfig.WebAssetCacheConfig) this.target, (hd) this.arg, (Context) this.extra);
                    return;
                case 26:
                    rc.a((E0) this.target, (rc) this.arg, (InMobiAdRequestStatus) this.extra);
                    return;
                case 27:
                    uc.b((InMobiUnifiedIdInterface) this.target, (JSONObject) this.arg, (Error) this.extra);
                    return;
                case 28:
                    w5_2.a((w5_2) this.target, (ya) this.arg, (Context) this.extra);
                    return;
                default:
                    // Any type outside 0 to 28 lands here, so an unexpected type is run as a
                    // camera-control call and fails its casts if the fields do not match.
                    Camera2CameraControlImpl.i((Camera2CameraControlImpl) this.target, (Executor) this.arg, (CameraCaptureCallback) this.extra);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before returning, so the original throwable propagates unchanged,
            // checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
