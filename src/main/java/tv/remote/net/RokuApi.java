package tv.remote.net;

import analytics.AnalyticsKeys;
import builders.StringBuilderHelper;
import cast.CastStopCallback;
import helpers.StringHelpers;
import json.DelayStore;
import maps.MapBuilders;
import mediaplayer.MediaPlayerHandler;
import pairing.PairedDevice;
import pending.PendingRequest;
import protocol.ProtocolStrings;
import rng.RandomSource;
import stringutil.StringBuilderUtils;
import tuples.KeyValue;

import app.activity.helper.StringActionTask;
import app.cast.remote.RokuMessage;
import app.callbacks.ClearHistoryTask;
import app.dispatch2.DispatchRunnable;
import app.net.HttpClientFactory;
import app.remote.QueryRequest;
import app.remote.socket.RemoteSocketManager;
import app.remote2.RemoteHelper;
import app.remote3.RokuRemote;
import app.util.MessagingUtils;
import app.util2.AppUtils;
import app.util2.HttpClientHolder;
import app.util2.ThreadUtils;
import app.util2.WebsiteRepository;
import ads.wrapper.AdWrapper;
import roku.remote.ads.Dispatcher2;

import android.content.Context;
import android.os.Vibrator;

import com.zalralin.tv.remote.control.roku.jk.cn.bean.KeyCommands;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;

public abstract class RokuApi {
    public static final ArrayList apps = new ArrayList();
    public static String host = "";
    public static volatile boolean connected = false;
    public static boolean hasDeviceInfo = false;
    public static String lastName = "";
    public static final ArrayList history = new ArrayList();

    public static boolean isConnected() {
        return connected || ((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected();
    }

    public static String getIconUrl(String str) {
        return getBaseUrl() + "/query/icon/" + str;
    }

    public static String getBaseUrl() {
        return StringBuilderHelper.appendAll(new StringBuilder("http://"), host, ":8060");
    }

    public static boolean isReachable() {
        try {
            Request r = new Request.Builder()
                    .url(getBaseUrl() + "/keypress/home")
                    .post(RequestBody.create("", MediaType.parse("application/json")))
                    .build();
            Response resp = HttpClientFactory.createClient(6L)
                    .newCall(r)
                    .execute();

            return resp.isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }

    public static void sendBackspace() {


        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            ((RemoteSocketManager) RemoteSocketManager.getInstance())
                    .sendKeyCommand(KeyCommands.BACKSPACE);
        } else {
            ThreadUtils.runInBackground(new ClearHistoryTask(10));
        }
    }

    public static void sendChannelId(String channelId) {


        if ((Boolean) AppUtils.getSetting(
                AnalyticsKeys.appContext,
                "spf_wifi_shock_switch",
                true
        )) {
            Context ctx = AnalyticsKeys.appContext;
            ArrayList list = WebsiteRepository.websiteList;

            if (ctx.getSystemService("vibrator") != null) {
                Vibrator v = (Vibrator) ctx.getSystemService("vibrator");
                if (v != null) {
                    v.vibrate(200);
                }
            }
        }

        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            RemoteSocketManager manager = (RemoteSocketManager) RemoteSocketManager.getInstance();

            if (manager.socket != null && manager.connected) {
                manager.pendingKey = ProtocolStrings.resolve("");

                HashMap map = ProtocolStrings.newMessage(
                        String.valueOf(RandomSource.shared.nextInt(58)),
                        manager.pendingKey
                );

                map.put(
                        ProtocolStrings.resolve("")
                                + "-"
                                + ProtocolStrings.resolve("")
                                + "-"
                                + ProtocolStrings.resolve(""),
                        channelId
                );

                String json = manager.getGson().toJson(map);

                WebSocket socket = manager.socket;
                if (socket != null) {
                    socket.send(json);
                }
            } else {
                PendingRequest fallback = manager.fallbackListener;
                if (fallback != null) {
                    fallback.onSocketUnavailable();
                }
            }
        } else {
            ThreadUtils.runInBackground(new StringActionTask(channelId, 3));
        }
    }

    public static void sendKeyCode(int keyCode) {


        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {

            RemoteSocketManager rsm = (RemoteSocketManager) RemoteSocketManager.getInstance();
            String key = StringHelpers.keyName(keyCode);

            if (rsm.socket == null || !rsm.connected) {
                return;
            }

            rsm.pendingKey = ProtocolStrings.resolve("");

            HashMap map = ProtocolStrings.newMessage(
                    String.valueOf(RandomSource.shared.nextInt(58)),
                    rsm.pendingKey
            );

            map.put(
                    ProtocolStrings.resolve("")
                            + "-"
                            + ProtocolStrings.resolve(""),
                    key
            );

            WebSocket webSocket = rsm.socket;

            if (webSocket != null) {
                String json = rsm.getGson().toJson(map);
                webSocket.send(json);
            }

        } else {
            ThreadUtils.runInBackground(new KeypressRunnable(keyCode));
        }
    }

    public static void sendPower() {


        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            ((RemoteSocketManager) RemoteSocketManager.getInstance())
                    .sendKeyCommand(KeyCommands.POWER);
        } else if (connected) {
            ThreadUtils.runInBackground(new ClearHistoryTask(9));
        }
    }

    public static void sendText(String text) {


        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {

            RemoteSocketManager rsm = (RemoteSocketManager) RemoteSocketManager.getInstance();

            if (rsm.socket == null || !rsm.connected) {
                PendingRequest fallback = rsm.fallbackListener;
                if (fallback != null) {
                    fallback.onSocketUnavailable();
                }
                return;
            }

            rsm.pendingKey = ProtocolStrings.resolve("");

            HashMap map = ProtocolStrings.newMessage(
                    String.valueOf(
                            RandomSource.shared.nextInt(58)
                    ),
                    rsm.pendingKey
            );

            ThreadUtils.runInBackground(new DispatchRunnable(text, map, rsm, 5));

        } else {
            ThreadUtils.runInBackground(new StringActionTask(text, 2));
        }
    }

    public static void sendPayload(String payload) {
        if (payload.isEmpty()) return;

        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {

            RemoteSocketManager manager = (RemoteSocketManager) RemoteSocketManager.getInstance();

            if (manager.socket == null || !manager.connected) {
                PendingRequest fallback = manager.fallbackListener;
                if (fallback != null) {
                    fallback.onSocketUnavailable();
                }
                return;
            }

            manager.pendingKey = ProtocolStrings.resolve("");

            HashMap map = ProtocolStrings.newMessage(payload, manager.pendingKey);

            map.put(
                    ProtocolStrings.resolve("")
                            + "-"
                            + ProtocolStrings.resolve("")
                            + "-"
                            + ProtocolStrings.resolve(""),
                    "11"
            );

            String key = StringHelpers.concat(
                    ProtocolStrings.resolve(""), "-", ProtocolStrings.resolve("")
            );

            String value = manager.getGson().toJson(
                    MapBuilders.mapOf(
                            new KeyValue(
                                    ProtocolStrings.resolve(""),
                                    payload
                            )
                    )
            );

            map.put(key, value);

            String json = manager.getGson().toJson(map);

            WebSocket socket = manager.socket;
            socket.send(json);

        } else {
            ThreadUtils.runInBackground(new StringActionTask(payload, 1));
        }
    }

    public static void fetchApps(BoolCallback callback) {


        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            RemoteSocketManager manager = (RemoteSocketManager) RemoteSocketManager.getInstance();
            PendingRequest pending = new PendingRequest(callback);

            if (manager.socket != null && manager.connected) {
                manager.fallbackListener = pending;
                manager.pendingKey = ProtocolStrings.resolve("");

                HashMap map = ProtocolStrings.newMessage(
                        String.valueOf(RandomSource.shared.nextInt(58)),
                        manager.pendingKey
                );

                WebSocket socket = manager.socket;
                if (socket != null) {
                    String json = manager.getGson().toJson(map);
                    socket.send(json);
                }
            } else {
                pending.onSocketUnavailable();
            }

        } else if (connected) {
            apps.clear();

            RemoteHelper request = new RemoteHelper(
                    1,
                    new QueryRequest(getBaseUrl(), 0),
                    new MessagingUtils(0)
            );

            QueryTask task = new QueryTask();
            task.request = request;
            task.callback = new AdWrapper(callback, 19);

            task.execute(
                    new QueryType[]{QueryType.query_apps}
            );
        }
    }

    public static void fetchMediaPlayer(ResultCallback callback) {

        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            CastStopCallback stopCallback = new CastStopCallback(callback, 19);
            WebSocket socket = RokuRemote.socket;

            if (socket == null) {
                callback.onResponse(new RokuMessage());
            } else {
                RokuRemote.mediaPlayerCallback = stopCallback;
                PairedDevice device = RokuRemote.pairedDevice;

                HashMap map = ProtocolStrings.newMessage(
                        StringBuilderUtils.join("", device != null ? device.id : null),
                        ProtocolStrings.resolve("")
                );

                String json = new DelayStore().toJson(map);
                socket.send(json);
            }
        } else {
            String url = getBaseUrl() + "/query/media-player";
            MediaPlayerHandler executor = new MediaPlayerHandler(callback, 19);

            try {
                Request request = new Request.Builder().url(url).build();
                HttpClientHolder
                        .getClient()
                        .newCall(request)
                        .enqueue(
                                new Dispatcher2(executor, 5)
                        );
            } catch (Exception e) {
                e.getMessage();
                e.printStackTrace();
            }
        }
    }
}
