/*
 * Runs one small action when executed, chosen by an integer, after casting two stored objects to
 * whatever types that action needs. Many cases only hand the pair to a static method of a library
 * type. Others do app work directly: deleting or saving LitePal rows, starting or finishing
 * activities, posting a refresh event, filling lazy value holders, or running a task under given
 * thread settings. The constructor only stores its three values. Nothing is checked until run,
 * where a type pairing that does not suit the chosen case fails with ClassCastException.
 */
package app.camera.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.CollectChannel;
import com.zalralin.tv.remote.control.bean.HistoryWebsiteBean;
import com.zalralin.tv.remote.control.bean.WebsiteBean;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.CollectStateCallback;
import com.zalralin.tv.remote.control.ui.activity.WebHistoryActivity;
import com.zalralin.tv.remote.control.ui.activity.WebSiteActivity;
import com.zalralin.tv.remote.control.ui.activity.WebSiteListCallback;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.dialog.DeleteWebSiteDialog;
import com.zalralin.tv.remote.control.ui.dialog.SaveNameDialog;
import com.zalralin.tv.remote.control.ui.fragment.LocalChannelFragment;

import api.ApiClientImpl;
import browser.WebViewTask;
import org.greenrobot.eventbus.EventBus;
import props.PropertyMap;
import dialogs.AppDialog;
import app.dispatch2.DispatchRunnable2;
import app.model.ChannelItem;
import event.RefreshEvent;
import executor.ThreadConfig;
import functions.BiCallback;
import functions.BuilderAction;
import helper.CallbackRunner;
import helper.ContextTask;
import inject.ValueProvider;
import messaging.MessageHandler;
import app.media.StreamInfo;
import provider.DeferredValue;
import provider.LazyValueSet;
import app.util2.WebsiteRepository;
import settings.prefs.ApiHeaders;
import app.tasks.TaskDispatcher;
import text.StringReceiver;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.litepal.LitePal;

// Runs one of several small actions, selected by caseId, on the given target and payload.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 28, negatives included, falls through to
     * the default branch.
     */
    public final int caseId;
    /**
     * Typed as Object because each case casts it differently; usually target is the receiver and
     * payload the argument, but case 14 swaps them, with the ip string in target and the activity
     * in payload.
     */
    public final Object target;
    public final Object payload;

    public ActionRunnable(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Backs case 21. Under the holder's own lock, a null values list means results are not being
     * gathered yet, so the provider itself is queued in pending; otherwise the provider's get()
     * runs at once, still inside the lock, and its result is appended.
     */
    private final void deliverResult() {
        LazyValueSet holder = (LazyValueSet) this.target;
        ValueProvider value = (ValueProvider) this.payload;
        // Taking the holder's monitor makes the null check and the add a single step for any other
        // code that synchronizes on the same holder.
        synchronized (holder) {
            if (holder.values == null) {
                holder.pending.add(value);
            } else {
                holder.values.add(value.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                // Cases 0, 1, 9 to 13 and 19 pass target and payload unchanged to a static method
                // of the type named in the cast and do nothing else.
                LiveDataObservable.c((LiveDataObservable) this.target, (CallbackToFutureAdapter.Completer) this.payload);
                return;
            case 1:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.target,
                        (AppLovinNativeAdImpl) this.payload);
                return;
            case 2:
                {
                    WebSiteListCallback callback = (WebSiteListCallback) this.target;
                    // A null callback turns the case into a no-op; the payload is not touched.
                    if (callback != null) {
                        callback.updateCastState((ArrayList) this.payload);
                    }
                    return;
                }
            case 3:
                {
                    StreamInfo streamInfo = (StreamInfo) this.payload;
                    WebSiteListCallback callback = (WebSiteListCallback) this.target;
                    if (callback != null) {
                        // As case 2, but the payload is one StreamInfo, passed through
                        // AppUtils.singletonListOf before reaching the callback.
                        callback.updateCastState(AppUtils.singletonListOf(streamInfo));
                    }
                    return;
                }
            case 4:
                {
                    WebHistoryActivity activity = (WebHistoryActivity) this.target;
                    // getClass() throws NullPointerException for a null target before any row is
                    // deleted, so a missing activity never leaves the database and the list out of
                    // step.
                    activity.getClass();
                    // LitePal takes the where clause first and its placeholder values after, so a
                    // link L deletes every history row whose historyLink equals L.
                    String[] selection = new String[2];
                    selection[0] = "historyLink=?";
                    String link = selection[1] = (String) this.payload;
                    LitePal.deleteAll(HistoryWebsiteBean.class, selection);
                    activity.historyList.remove(link);
                    // The list is changed first, then the refresh is queued with runOnUiThread so
                    // that view work runs on the main thread, whatever thread runs this case.
                    activity.runOnUiThread(new DispatchRunnable2(activity, 24));
                    return;
                }
            case 5:
                {
                    WebSiteActivity activity = (WebSiteActivity) this.target;
                    activity.getClass();
                    // Only opens the confirmation dialog for the WebsiteBean; nothing is deleted
                    // here.
                    DeleteWebSiteDialog.showDeleteDialog(activity, (WebsiteBean) this.payload);
                    return;
                }
            case 6:
                {
                    WebSiteActivity activity = (WebSiteActivity) this.target;
                    activity.getClass();
                    // The collected state is not returned here; it arrives later through the
                    // CollectStateCallback built from the activity and the payload string.
                    WebsiteRepository.loadWebsites(new CollectStateCallback(activity, (String) this.payload));
                    return;
                }
            case 7:
                {
                    String remoteIp = WifiRemoteActivity.remoteIp;
                    Context context = (WifiRemoteActivity) this.target;
                    context.getClass();
                    // The visit is saved to history before the launch, so the address is recorded
                    // even if startActivity throws.
                    HistoryWebsiteBean bean = new HistoryWebsiteBean();
                    WebsiteBean website = (WebsiteBean) this.payload;
                    bean.setHistoryLink(website.getAddress());
                    bean.save();
                    Bundle bundle = new Bundle();
                    bundle.putString("link", website.getAddress());
                    Intent intent = new Intent(context, WebSiteActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return;
                }
            case 8:
                StringReceiver.receive((StringReceiver) this.target, (String) this.payload);
                return;
            case 9:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.payload);
                return;
            case 10:
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.target, (SurfaceOutput) this.payload);
                return;
            case 11:
                DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) this.target, (SurfaceRequest) this.payload);
                return;
            case 12:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.target, (SurfaceRequest) this.payload);
                return;
            case 13:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.target, (SurfaceOutput) this.payload);
                return;
            case 14:
                {
                    Intent intent = new Intent();
                    intent.putExtra("ip", (String) this.target);
                    Activity activity = (ChooseWifiRemoteActivity) this.payload;
                    // The caller receives the chosen ip.
                    activity.setResult(Activity.RESULT_OK, intent);
                    // setResult comes before finish so the result is in place when the activity
                    // closes.
                    activity.finish();
                    return;
                }
            case 15:
                {
                    SaveNameDialog saveDialog = SaveNameDialog.current;
                    // Order: a toast on the target activity, then the RefreshEvent for EventBus
                    // subscribers, then the dialog is dismissed.
                    Toast.makeText((BaseActivity) this.target, R.string.add_success, Toast.LENGTH_SHORT).show();
                    EventBus bus = EventBus.getDefault();
                    RefreshEvent event = new RefreshEvent();
                    event.type = "ir_remote_name";
                    event.action = "event_refresh";
                    event.value = (String) this.payload;
                    bus.post(event);
                    AppDialog dialog = SaveNameDialog.current;
                    // When no dialog is current, only the toast and the event happen.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            case 16:
                {
                    HashMap headers = (HashMap) this.payload;
                    ApiHeaders.apply((ApiHeaders) this.target, headers);
                    return;
                }
            case 17:
                {
                    LocalChannelFragment fragment = (LocalChannelFragment) this.target;
                    fragment.getClass();
                    ChannelItem item = (ChannelItem) this.payload;
                    // Toggles the favourite: if it is already collected, every CollectChannel row
                    // matching both rokuName and channelName is deleted, otherwise one new row is
                    // saved. For example, collected true with rokuName R and channelName C deletes
                    // the rows with rokuName=R and channelName=C.
                    boolean collected = item.collected;
                    String channelName = item.name;
                    String rokuName = item.rokuName;
                    if (collected) {
                        String[] args = {"rokuName=? and channelName=?", rokuName, channelName};
                        LitePal.deleteAll(CollectChannel.class, args);
                    } else {
                        new CollectChannel(rokuName, channelName).save();
                    }
                    // Reloading after the write lets the list show the toggled state.
                    fragment.loadChannels();
                    return;
                }
            case 18:
                ApiClientImpl.notifyConsumer((ApiClientImpl) this.target, (Consumer) this.payload);
                return;
            case 19:
                CameraController.d((CameraController) this.target, (CameraSelector) this.payload);
                return;
            case 20:
                {
                    DeferredValue holder = (DeferredValue) this.target;
                    ValueProvider value = (ValueProvider) this.payload;
                    // A second provide finds delegate no longer EMPTY and throws; this check runs
                    // before the lock is taken.
                    if (holder.delegate != DeferredValue.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    TaskDispatcher dispatcher;
                    // The handler is taken out and cleared in the same locked step that installs
                    // the provider, so only one caller receives it; getClass() then throws
                    // NullPointerException if no handler was set.
                    synchronized (holder) {
                        dispatcher = holder.handler;
                        holder.handler = null;
                        holder.delegate = value;
                    }
                    dispatcher.getClass();
                    return;
                }
            case 21:
                deliverResult();
                return;
            case 22:
                {
                    ThreadConfig config = (ThreadConfig) this.target;
                    // Priority and StrictMode policy are applied to the current thread before the
                    // payload runs, so the payload runs under them, and they stay on the thread
                    // afterwards.
                    android.os.Process.setThreadPriority(config.priority);
                    StrictMode.ThreadPolicy policy = config.threadPolicy;
                    // A null policy leaves the thread's existing StrictMode policy in place.
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    ((Runnable) this.payload).run();
                    return;
                }
            case 23:
                {
                    Callable callable = (Callable) this.target;
                    // The future to complete is held in the value field of the payload's
                    // PropertyMap.
                    ResolvableFuture future = (ResolvableFuture) ((PropertyMap) this.payload).value;
                    try {
                        // The call's result completes the future; a thrown Exception completes it
                        // exceptionally instead. An Error is not caught and leaves the future
                        // unset.
                        future.set(callable.call());
                    } catch (Exception exception) {
                        future.setException(exception);
                    }
                    return;
                }
            case 24:
                {
                    String text = (String) this.payload;
                    MessageHandler.handleMessage((MessageHandler) this.target, text);
                    return;
                }
            case 25:
                WebViewTask.apply((WebViewTask) this.target, (WebView) this.payload);
                return;
            case 26:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            case 27:
                ContextTask.runWith((Context) this.target, (ContextTask) this.payload);
                return;
            case 28:
                CallbackRunner.runWithCallback((String) this.target, (BiCallback) this.payload);
                return;
            default:
                // Every caseId not matched above lands here, with target cast to String and
                // payload to BuilderAction.
                CallbackRunner.runWithAction((String) this.target, (BuilderAction) this.payload);
                return;
        }
    }
}
