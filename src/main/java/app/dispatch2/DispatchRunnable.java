/*
 * Holds up to three untyped arguments and a selector, so that one Runnable class can carry thirty
 * different deferred actions; run() casts the stored arguments to the types each branch expects
 * and then acts. Many branches pass straight to a static helper of another class. The branches
 * with their own code handle remote-socket events (typing text, connection failure, rejected auth,
 * parsed device replies, socket close), fetch and parse a video's formats over HTTP, fill in a
 * discount screen's prices, and add or rename saved websites in the LitePal database. A caller
 * must put each argument in the position its branch casts, because a mismatch shows up only as a
 * ClassCastException when run() executes. Any throwable, checked ones included, leaves run()
 * unchanged.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.camera.support.ActionRunnable;

import app.model.RokuDevice;
import app.model.TvChannelModel;
import app.net.DeviceInfoParser;
import app.net.IconCache;
import app.remote.socket.RemoteSocketManager;
import app.remote3.RokuRemote;
import app.stream.VideoSniffer;
import app.ui.misc.AddWebsiteResultRunnable;
import app.ui.misc.CollectResultRunnable;
import app.util.MessagingUtils;
import app.util2.WebsiteRepository;
import app.youtube.VideoUrlUtils;

import billing.PriceInfo;
import app.model.ChannelItem;
import protocol.ProtocolStrings;
import command.CommandListener;
import command.CommandSender;
import download.DownloadCallback;
import download.DownloadRequest;
import download.DownloadResult;
import download.DownloaderImpl;
import app.remote.socket.IconCallback;
import app.remote.socket.AppsListener;
import app.playback.PlaybackState;
import props.PropertyMap;
import roku.remote.ads.Dispatcher2;
import session.ControllerTasks;
import session.SessionController;
import session.SessionHandler;
import session.SessionTasks;
import tv.remote.net.RokuApi;
import web.WebViewBridge;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Handler;
import android.util.Base64;
import android.view.InputEvent;
import android.webkit.WebView;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.q;
import com.applovin.impl.u2_2;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.WebsiteBean;
import com.zalralin.tv.remote.control.roku.jk.cn.bean.RequestResponse;
import com.zalralin.tv.remote.control.roku.listen.model.WsAuthResponse;
import com.zalralin.tv.remote.control.ui.activity.SubDiscountActivity;
import com.zalralin.tv.remote.control.ui.activity.WebSiteActivity;
import com.zalralin.tv.remote.control.ui.activity.WebSiteListCallback;
import com.zalralin.tv.remote.control.ui.dialog.WebSiteRenameDialog;
import com.zalralin.tv.remote.control.ui.dialog.RenameSuccessTask;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;

import org.litepal.LitePal;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 each have a case, and any other value runs the
     * default WebViewBridge.runWithHandler call.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The three arguments are stored untyped, and their meaning changes per branch: for example,
     * branch 5 reads its text from f$0 while branch 8 reads a RequestResponse there.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Arguments arrive in field order f$0, f$1, f$2 with the selector last; nothing is checked
     * here, so a wrong type fails only when run() casts it.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The whole switch is wrapped so that checked exceptions, such as the InterruptedException
        // that Thread.sleep in branch 5 can throw, can still leave run(), whose signature declares
        // none.
        try {
            // Each field is read once up front; the branches then cast only what they need, and
            // some pass the values to their callee in a different order than they are stored.
            Object first = this.f$0;
            Object third = this.f$2;
            Object second = this.f$1;
            switch (this.$r8$classId) {
                case 0:
                    // Branches 0 to 4 only forward the stored arguments, cast to the callee's
                    // parameter types, to static methods of other classes.
                    com.applovin.impl.mediation.g_2.d((com.applovin.impl.mediation.g_2) first, (u2_2) second, (Runnable) third);
                    return;
                case 1:
                    com.applovin.impl.mediation.g_2.c((com.applovin.impl.mediation.g_2) first, (String) second, (Runnable) third);
                    return;
                case 2:
                    com.applovin.impl.mediation.g_2.v((com.applovin.impl.mediation.g_2) first, (u2_2) second, (Activity) third);
                    return;
                case 3:
                    MaxAdViewImpl.b((MaxAdViewImpl) first, (com.applovin.impl.mediation.ads.a_2.a_3) second, (com.applovin.impl.mediation.d.b_2) third);
                    return;
                case 4:
                    MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) first, (String) second, (MaxError) third);
                    return;
                case 5:
                    // Types text on the remote one character per message: each character is put
                    // into the same map under one fixed key with the value "Lit_" plus that
                    // character, and the map is sent as JSON. For "ab", two messages go out, with
                    // values Lit_a and then Lit_b; an empty string sends nothing.
                    String text = (String) first;
                    HashMap map = (HashMap) second;
                    RemoteSocketManager manager = (RemoteSocketManager) third;
                    // Sends the text to the socket one character at a time
                    for (char character : text.toCharArray()) {
                        // The key is rebuilt from two decoded strings joined by a dash on every
                        // pass; since it never changes, put() replaces the previous character
                        // instead of adding an entry.
                        byte[] keyBytes = Base64.decode("", 0);
                        Charset charset = Charsets.UTF_8;
                        map.put(new String(keyBytes, charset) + "-" + new String(Base64.decode("", 0), charset), "Lit_" + character);
                        // The socket is read again on every pass, so if it is cleared partway
                        // through, the remaining characters are not sent, but each pass still
                        // sleeps.
                        WebSocket webSocket = manager.socket;
                        if (webSocket != null) {
                            webSocket.send(manager.getGson().toJson(map));
                        }
                        // The 100 ms pause spaces out keystrokes, so a ten-character string blocks
                        // the calling thread for about one second.
                        Thread.sleep(100L);
                    }
                    return;
                case 6:
                    // Socket failure: the manager's socket, its connected flag and the shared
                    // RokuRemote.socket are all cleared, so no old socket is reused, and then the
                    // dispatcher reconnects to the last device.
                    RemoteSocketManager failedManager = (RemoteSocketManager) first;
                    Dispatcher2 failureDispatcher = (Dispatcher2) second;
                    Throwable throwable = (Throwable) third;
                    failedManager.socket = null;
                    failedManager.connected = false;
                    RokuRemote.socket = null;
                    throwable.getMessage();
                    failureDispatcher.connectLastDevice();
                    return;
                case 7:
                    RemoteSocketManager authManager = (RemoteSocketManager) first;
                    Dispatcher2 authDispatcher = (Dispatcher2) second;
                    WsAuthResponse wsAuthResponse = (WsAuthResponse) third;
                    // Rejected auth: the manager disconnects first, so the reconnect to the last
                    // device starts from a closed connection.
                    authManager.disconnect();
                    wsAuthResponse.getStatusMsg();
                    authDispatcher.connectLastDevice();
                    return;
                case 8:
                    // Handles a reply by its response type, tested against four resolved protocol
                    // strings in turn; only the first match acts, and a reply matching none of
                    // them is ignored.
                    String ipAddress = (String) second;
                    RemoteSocketManager responseManager = (RemoteSocketManager) third;
                    RequestResponse requestResponse = (RequestResponse) first;
                    // Device-info reply: a 200 status parses the content into a device, stamps it
                    // with the IP address this runnable carried, records its name and TV flag in
                    // RokuApi and reports true; any other status reports false. If parsing yields
                    // null, nothing is reported.
                    if (Intrinsics.areEqual(requestResponse.getResponse(), ProtocolStrings.resolve(""))) {
                        if (Intrinsics.areEqual(requestResponse.getStatus(), "200")) {
                            Object parserCompanion = DeviceInfoParser.LOCK;
                            RokuDevice rokuDevice = DeviceInfoParser.getInstance().parseDeviceInfo(requestResponse.getContentData());
                            if (rokuDevice != null) {
                                rokuDevice.deviceIpAddress = ipAddress;
                            }
                            Dispatcher2 dispatcher2 = responseManager.callback;
                            if (dispatcher2 != null && rokuDevice != null) {
                                RokuApi.lastName = rokuDevice.deviceName;
                                RokuApi.hasDeviceInfo = rokuDevice.isTv;
                                ((CallbackAdapter) dispatcher2.target).onResult(true);
                            }
                        } else {
                            Dispatcher2 errorDispatcher = responseManager.callback;
                            if (errorDispatcher != null) {
                                requestResponse.getStatusMsg();
                                ((CallbackAdapter) errorDispatcher.target).onResult(false);
                            }
                        }
                        // The callback is cleared whatever the outcome, so a later reply of this
                        // type that has no new request behind it finds no callback and does
                        // nothing.
                        responseManager.callback = null;
                        return;
                    }
                    // Channel-list reply: on a 200 status, the cached app list and icon cache are
                    // emptied and rebuilt from the parsed channels, and one icon request per
                    // channel is sent through the singleton manager with the listener wrapped in a
                    // PropertyMap. With no listener registered, the caches stay untouched.
                    if (Intrinsics.areEqual(requestResponse.getResponse(), ProtocolStrings.resolve(""))) {
                        if (Intrinsics.areEqual(requestResponse.getStatus(), "200")) {
                            Object parserCompanion = DeviceInfoParser.LOCK;
                            ArrayList channels = DeviceInfoParser.getInstance().parseDeviceList(requestResponse.getContentData());
                            AppsListener appsListener = responseManager.fallbackListener;
                            if (appsListener != null) {
                                // Both caches are emptied before the loop, so a null or empty
                                // channel list leaves them empty rather than holding the old
                                // entries.
                                RokuApi.apps.clear();
                                IconCache.icons.clear();
                                if (channels != null) {
                                    for (TvChannelModel tvChannelModel : (ArrayList<TvChannelModel>) channels) {
                                        ChannelItem channelItem = new ChannelItem();
                                        channelItem.id = tvChannelModel.channelId;
                                        channelItem.name = tvChannelModel.channelName;
                                        RokuApi.apps.add(channelItem);
                                        ((RemoteSocketManager) RemoteSocketManager.getInstance()).sendChannelRequest(tvChannelModel.channelId, new PropertyMap(appsListener));
                                    }
                                }
                            }
                        } else {
                            AppsListener failedAppsListener = responseManager.fallbackListener;
                            if (failedAppsListener != null) {
                                requestResponse.getStatusMsg();
                                failedAppsListener.onFailure();
                            }
                        }
                        // Like the device-info callback, this listener serves one reply and is
                        // cleared whatever the status.
                        responseManager.fallbackListener = null;
                        return;
                    }
                    // Icon reply: on a 200 status, the content goes to the channel callback
                    // together with the response id; otherwise the callback receives the status
                    // message, or "icon request error" when there is none. Unlike the two
                    // callbacks above, this one is not cleared.
                    if (Intrinsics.areEqual(requestResponse.getResponse(), ProtocolStrings.resolve(""))) {
                        if (Intrinsics.areEqual(requestResponse.getStatus(), "200")) {
                            IconCallback iconCallback = responseManager.channelCallback;
                            if (iconCallback != null) {
                                iconCallback.onIconLoaded(requestResponse.getResponseId(), requestResponse.getContentData());
                                return;
                            }
                            return;
                        }
                        IconCallback failedIconCallback = responseManager.channelCallback;
                        if (failedIconCallback != null) {
                            String statusMsg = requestResponse.getStatusMsg();
                            if (statusMsg == null) {
                                statusMsg = "icon request error";
                            }
                            failedIconCallback.onError(statusMsg);
                            return;
                        }
                        return;
                    }
                    // A fourth response type is matched, but its status check leads to no action.
                    if (Intrinsics.areEqual(requestResponse.getResponse(), ProtocolStrings.resolve(""))) {
                        Intrinsics.areEqual(requestResponse.getStatus(), "200");
                        return;
                    }
                    return;
                case 9:
                    // Socket closed: both socket references are cleared as in the failure branch,
                    // but the connected flag is not changed and the close reason is not used
                    // before the reconnect.
                    RemoteSocketManager closedManager = (RemoteSocketManager) first;
                    Dispatcher2 closedDispatcher = (Dispatcher2) second;
                    String reason = (String) third;
                    closedManager.socket = null;
                    RokuRemote.socket = null;
                    closedDispatcher.connectLastDevice();
                    return;
                case 10:
                    // Branches 10 to 19 forward to static helpers.
                    DownloaderImpl.handleResult((DownloaderImpl) first, (DownloadRequest) second, (DownloadResult) third);
                    return;
                case 11:
                    ImageCapture.e((ImageCapture) first, (Executor) second, (ImageCapture.OnImageCapturedCallback) third);
                    return;
                case 12:
                    // The ad (f$2) is passed before the listener (f$1), so a caller stores the
                    // listener second even though the callee takes it last.
                    AppLovinAdServiceImpl.g((AppLovinAdServiceImpl) first, (AppLovinAd) third, (AppLovinAdLoadListener) second);
                    return;
                case 13:
                    AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) first, (AppLovinError) second, (AppLovinAdLoadListener) third);
                    return;
                case 14:
                    com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) first, (com.applovin.impl.sdk.ad.b_2) second, (com.applovin.impl.sdk.c.b_2) third);
                    return;
                case 15:
                    // Here f$2 is passed as a plain Object with no cast.
                    com.applovin.impl.sdk.m_2.b((com.applovin.impl.sdk.m_2) first, (Long) second, third);
                    return;
                case 16:
                    q.d((q) first, (List) second, (InputEvent) third);
                    return;
                case 17:
                    SessionTasks.runHandler((SessionHandler) first, (DownloadRequest) second, (DownloadCallback) third);
                    return;
                case 18:
                    ControllerTasks.runController((SessionController) first, (PlaybackState) second, (CommandListener) third);
                    return;
                case 19:
                    com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) first, (com.applovin.impl.sdk.network.d) second, (AppLovinPostbackListener) third);
                    return;
                case 20:
                    // Makes a blocking HTTP call, so it has to run off the main thread: the page
                    // URL is normalised when it is recognised as a video-platform URL, a video id
                    // is extracted from it, and the player response is parsed into formats for the
                    // page.
                    String pageUrl = (String) first;
                    VideoSniffer videoSniffer = (VideoSniffer) second;
                    try {
                        String videoId = VideoUrlUtils.extractVideoId(VideoUrlUtils.isVideoPlatformUrl(pageUrl) ? VideoUrlUtils.normalizeEmbedUrl(pageUrl) : pageUrl);
                        // A null or empty id ends the branch with no request and no callback.
                        if (videoId != null && videoId.length() != 0) {
                            Response response = videoSniffer.getHttpClient().newCall(VideoUrlUtils.buildPlayerRequest(videoId)).execute();
                            // A failed status closes the response and stops; the callback is not
                            // told.
                            if (!response.isSuccessful()) {
                                response.message();
                                response.close();
                            } else {
                                ResponseBody body = response.body();
                                // A missing or empty body, or a null or empty list of formats,
                                // also ends the branch without a callback.
                                String bodyText = body != null ? body.string() : null;
                                if (bodyText != null && bodyText.length() != 0) {
                                    ArrayList formats = VideoUrlUtils.parseFormats(pageUrl, bodyText);
                                    if (formats != null && !formats.isEmpty()) {
                                        // The formats reach the callback on the main thread: from
                                        // a worker thread they are posted inside an ActionRunnable
                                        // with selector 2, and on the main thread updateCastState
                                        // is called directly unless the callback is null.
                                        boolean isMainThread = MessagingUtils.isMainThread();
                                        WebSiteListCallback webSiteListCallback = (WebSiteListCallback) third;
                                        if (!isMainThread) {
                                            MessagingUtils.postToMainThread(new ActionRunnable(2, webSiteListCallback, formats));
                                        } else if (webSiteListCallback != null) {
                                            webSiteListCallback.updateCastState(formats);
                                        }
                                    }
                                }
                            }
                        }
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                case 21:
                    // Fills in the discount screen: the new price info is stored on the activity;
                    // a non-null old price is shown in two views, one of them through the
                    // discount_old_price format string; and the new price is shown when present. A
                    // null old price info leaves those two views unchanged.
                    SubDiscountActivity subDiscountActivity = (SubDiscountActivity) first;
                    PriceInfo priceInfo = (PriceInfo) second;
                    subDiscountActivity.productInfo = priceInfo;
                    PriceInfo oldPriceInfo = (PriceInfo) third;
                    String oldPrice;
                    if (oldPriceInfo != null && (oldPrice = oldPriceInfo.price) != null) {
                        subDiscountActivity.txOldPrice1.setText(subDiscountActivity.getString(R.string.discount_old_price, oldPrice));
                        subDiscountActivity.txOldPrice.setText(oldPrice);
                    }
                    String newPrice = priceInfo.price;
                    if (newPrice != null) {
                        subDiscountActivity.txNewPrice.setText(newPrice);
                    }
                    // The follow-up is posted to mSpace's message queue, so it runs later on the
                    // UI thread, after this branch has set the prices.
                    subDiscountActivity.mSpace.post(new DispatchRunnable2(subDiscountActivity, 23));
                    return;
                case 22:
                    CommandSender.send((CommandSender) first, (String) second, (String) third);
                    return;
                case 23:
                    DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) first, (ShaderProvider) second, (CallbackToFutureAdapter.Completer) third);
                    return;
                case 24:
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
                    // The request (f$2) is passed first and the processor (f$0) second, so the
                    // stored order differs from the call order.
                    InternalImageProcessor.a((ImageProcessor.Request) third, (InternalImageProcessor) first, completer);
                    return;
                case 25:
                    // Adds a website: f$0 is the name, f$1 the address and f$2 the activity that
                    // gets the result; result code 1 means the name is a duplicate, and code 0
                    // means the save succeeded. The database work runs on the calling thread, and
                    // only the result moves to the UI thread.
                    String websiteName = (String) first;
                    // A name already saved is refused (names stay unique, as for rename and favourite).
                    if (LitePal.where(new String[]{"name = ?", websiteName}).count(WebsiteBean.class) > 0) {
                        ((Activity) third).runOnUiThread(new AddWebsiteResultRunnable((Activity) third, 1));
                        return;
                    }
                    WebsiteBean websiteBean = new WebsiteBean();
                    websiteBean.setName(websiteName);
                    websiteBean.setAddress((String) second);
                    WebsiteRepository.saveWebsite(websiteBean);
                    ((Activity) third).runOnUiThread(new AddWebsiteResultRunnable((Activity) third, 0));
                    return;
                case 26:
                    // Renames a saved website: f$0 is the new name, f$1 the activity and f$2 the
                    // existing bean. A name that is already taken reports result code 2; otherwise
                    // every row with the bean's current name gets the new name, and
                    // RenameSuccessTask runs with code 2.
                    String newName = (String) first;
                    WebsiteBean renamedBean = (WebsiteBean) third;
                    WebSiteRenameDialog webSiteRenameDialog = WebSiteRenameDialog.current;
                    // Renaming a site to its own current name counts as taken, because that row
                    // already matches the query.
                    int nameTaken = LitePal.where(new String[]{"name = ?", newName}).count(WebsiteBean.class) > 0 ? 1 : 0;
                    Activity activity = (Activity) second;
                    if (nameTaken != 0) {
                        activity.runOnUiThread(new AddWebsiteResultRunnable(activity, 2));
                        return;
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("name", newName);
                    // Rows are matched by the bean's old name, not by id, so this update relies on
                    // names being unique to change only this website.
                    LitePal.updateAll(WebsiteBean.class, contentValues, "name= ?", renamedBean.getName());
                    activity.runOnUiThread(new RenameSuccessTask(activity, 2));
                    return;
                case 27:
                    // Saves a site from the browser screen with the same duplicate check as branch
                    // 25, but here the address is f$2 and the activity f$1. The
                    // CollectResultRunnable codes are reversed: 0 for an existing name and 1 for a
                    // new save.
                    String siteName = (String) first;
                    int sameNameCount = LitePal.where(new String[]{"name = ?", siteName}).count(WebsiteBean.class);
                    WebSiteActivity webSiteActivity = (WebSiteActivity) second;
                    if (sameNameCount > 0) {
                        webSiteActivity.runOnUiThread(new CollectResultRunnable(webSiteActivity, 0));
                        return;
                    }
                    WebsiteBean newBean = new WebsiteBean();
                    newBean.setName(siteName);
                    newBean.setAddress((String) third);
                    WebsiteRepository.saveWebsite(newBean);
                    webSiteActivity.runOnUiThread(new CollectResultRunnable(webSiteActivity, 1));
                    return;
                case 28:
                    // The last two branches hand a WebView to WebViewBridge; the default branch
                    // takes a Handler from f$1 and the WebView from f$2, and it also catches any
                    // selector not listed above.
                    WebViewBridge.runWithScript((WebViewBridge) first, (WebView) second, (String) third);
                    return;
                default:
                    WebViewBridge.runWithHandler((WebViewBridge) first, (Handler) second, (WebView) third);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword here only marks that control cannot
            // continue past this line.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Thread.sleep) unchanged out of run()
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check takes place and the original throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
