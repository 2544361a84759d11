/*
 * Static entry point for controlling the device. Each command first asks RemoteSocketManager
 * whether its socket is connected. If so, it builds a JSON envelope with
 * ProtocolStrings.newMessage, records lastRequestId on the manager and sends the envelope over the
 * WebSocket. Otherwise it falls back to HTTP on port 8060 of host through background runnables or
 * tasks. The statics are shared: DeviceInfoRunnable sets connected, lastName and hasDeviceInfo,
 * QueryTask fills apps, and host must be set before any URL is built.
 */
package tv.remote.net;

import analytics.BaseApplication;
import com.google.gson.Gson;
import kotlin.collections.MapsKt;
import app.model.RokuDevice;
import cast.CastStopCallback;
import app.remote.socket.AppsListener;
import app.remote.socket.PendingRequest;
import protocol.ProtocolStrings;
import kotlin.random.Random;
import app.util.StringBuilderUtils;
import kotlin.Pair;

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

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

public abstract class RokuApi {
    /**
     * Raw list of installed apps; fetchApps clears it before an HTTP query and
     * QueryTask.onPostExecute refills it on the main thread.
     */
    public static final ArrayList apps = new ArrayList();
    public static String host = "";
    /**
     * Set by DeviceInfoRunnable on a background thread after a successful device-info parse;
     * volatile so readers on other threads see the change.
     */
    public static volatile boolean connected = false;
    /**
     * Holds the parsed device's isTv flag.
     */
    public static boolean hasDeviceInfo = false;
    public static String lastName = "";
    public static final ArrayList history = new ArrayList();

    /** The ECP key name of a remote key code (1 Home ... 19 VolumeUp); "" for an unknown code. */
    public static String keyName(int keyCode) {
        String[] names = {"", "Home", "Rev", "Fwd", "Play", "Select", "Left", "Right", "Down", "Up", "Back",
                "InstantReplay", "Info", "Backspace", "Search", "Enter", "FindRemote", "VolumeDown", "VolumeMute",
                "VolumeUp"};
        // names has 20 entries, so only codes 1 to 19 map to a name: 5 gives "Select", while 20 or
        // -1 give the empty name.
        return keyCode > 0 && keyCode < names.length ? names[keyCode] : "";
    }

    public static boolean isConnected() {
        // True if either transport is usable: the flag set by the HTTP probe, or the socket
        // manager's own connection state.
        return connected || ((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected();
    }

    public static String getIconUrl(String str) {
        return getBaseUrl() + "/query/icon/" + str;
    }

    public static String getBaseUrl() {
        return "http://" + host + ":8060";
    }

    public static boolean isReachable() {
        // Blocking GET of the root path using a client built with a 6-second limit, so it must run
        // off the main thread. Only a successful response counts; any exception, such as a
        // timeout, yields false.
        try {
            Request r = new Request.Builder()
                    .url(getBaseUrl() + "/")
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
            // The HTTP fallback runs without checking connected, unlike sendPower.
            ThreadUtils.runInBackground(new ClearHistoryTask(10));
        }
    }

    public static void sendChannelId(String channelId) {

        // Vibration feedback stays on unless the stored setting is false; when the setting is
        // unset it defaults to true.
        if ((Boolean) AppUtils.getSetting(
                BaseApplication.appContext,
                "spf_wifi_shock_switch",
                true
        )) {
            Context ctx = BaseApplication.appContext;
            ArrayList list = WebsiteRepository.websiteList;

            if (ctx.getSystemService(Context.VIBRATOR_SERVICE) != null) {
                Vibrator v = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) {
                    v.vibrate(200);
                }
            }
        }

        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            RemoteSocketManager manager = (RemoteSocketManager) RemoteSocketManager.getInstance();

            // Rechecks the socket and the flag on the instance; if either is missing, the
            // registered fallbackListener is told of the failure instead of anything being sent.
            if (manager.socket != null && manager.connected) {
                manager.lastRequestId = ProtocolStrings.resolve("");

                // The envelope id is a random number from 0 to 57 as a string, and lastRequestId
                // is stored on the manager before the envelope is built.
                HashMap map = ProtocolStrings.newMessage(
                        String.valueOf(Random.Default.nextInt(58)),
                        manager.lastRequestId
                );

                // The channel id goes under a key made of three resolved parts joined by hyphens.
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
                AppsListener fallback = manager.fallbackListener;
                if (fallback != null) {
                    fallback.onFailure();
                }
            }
        } else {
            // Without a socket, a background StringActionTask sends the id, whether or not the
            // HTTP probe marked the device connected.
            ThreadUtils.runInBackground(new StringActionTask(channelId, 3));
        }
    }

    public static void sendKeyCode(int keyCode) {

        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {

            RemoteSocketManager rsm = (RemoteSocketManager) RemoteSocketManager.getInstance();
            String key = keyName(keyCode);

            // Unlike sendText and sendPayload, a missing socket here drops the key silently
            // without notifying fallbackListener.
            if (rsm.socket == null || !rsm.connected) {
                return;
            }

            rsm.lastRequestId = ProtocolStrings.resolve("");

            HashMap map = ProtocolStrings.newMessage(
                    String.valueOf(Random.Default.nextInt(58)),
                    rsm.lastRequestId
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
            // The HTTP path sends the key through KeypressRunnable on a background thread.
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
                AppsListener fallback = rsm.fallbackListener;
                if (fallback != null) {
                    fallback.onFailure();
                }
                return;
            }

            rsm.lastRequestId = ProtocolStrings.resolve("");

            HashMap map = ProtocolStrings.newMessage(
                    String.valueOf(
                            Random.Default.nextInt(58)
                    ),
                    rsm.lastRequestId
            );

            // The text is not put into the envelope here; DispatchRunnable receives the text, the
            // envelope and the manager, and finishes the work on a background thread.
            ThreadUtils.runInBackground(new DispatchRunnable(text, map, rsm, 5));

        } else {
            ThreadUtils.runInBackground(new StringActionTask(text, 2));
        }
    }

    public static void sendPayload(String payload) {
        // Empty payloads are dropped before either transport is tried; a null payload throws here.
        if (payload.isEmpty()) return;

        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {

            RemoteSocketManager manager = (RemoteSocketManager) RemoteSocketManager.getInstance();

            if (manager.socket == null || !manager.connected) {
                AppsListener fallback = manager.fallbackListener;
                if (fallback != null) {
                    fallback.onFailure();
                }
                return;
            }

            manager.lastRequestId = ProtocolStrings.resolve("");

            // Unlike the other senders, this one passes the payload itself, not a random number,
            // as the envelope's first argument.
            HashMap map = ProtocolStrings.newMessage(payload, manager.lastRequestId);

            map.put(
                    ProtocolStrings.resolve("")
                            + "-"
                            + ProtocolStrings.resolve("")
                            + "-"
                            + ProtocolStrings.resolve(""),
                    "11"
            );

            String key = ProtocolStrings.resolve("") + "-" + ProtocolStrings.resolve("");

            // The value is a one-entry map serialized to a JSON string, so the outer JSON carries
            // it as an escaped string inside the envelope.
            String value = manager.getGson().toJson(
                    MapsKt.mapOf(
                            new Pair(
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
            // PendingRequest wraps the callback and is registered as fallbackListener when a
            // socket exists; with no socket it fails at once.
            PendingRequest pending = new PendingRequest(callback);

            if (manager.socket != null && manager.connected) {
                manager.fallbackListener = pending;
                manager.lastRequestId = ProtocolStrings.resolve("");

                HashMap map = ProtocolStrings.newMessage(
                        String.valueOf(Random.Default.nextInt(58)),
                        manager.lastRequestId
                );

                WebSocket socket = manager.socket;
                if (socket != null) {
                    String json = manager.getGson().toJson(map);
                    socket.send(json);
                }
            } else {
                pending.onFailure();
            }

        } else if (connected) {
            // apps is cleared up front, so readers see an empty list until the task finishes.
            apps.clear();

            RemoteHelper request = new RemoteHelper(
                    1,
                    new QueryRequest(getBaseUrl(), 0),
                    new MessagingUtils(0)
            );

            QueryTask task = new QueryTask();
            task.request = request;
            // AdWrapper keeps the callback in its target field, which QueryTask casts back to
            // BoolCallback.
            task.callback = new AdWrapper(callback, 19);

            task.execute(
                    new QueryType[]{QueryType.query_apps}
            );
        }
    }

    public static void fetchMediaPlayer(ResultCallback callback) {

        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            // Media-player queries use RokuRemote's socket, not the manager's, even though the
            // manager's connection state selects this branch.
            WebSocket socket = RokuRemote.socket;

            CastStopCallback stopCallback = new CastStopCallback(callback, 19);
            if (socket == null) {
                // With no socket, the callback receives an empty RokuMessage at once on the
                // calling thread.
                callback.onResponse(new RokuMessage());
            } else {
                RokuRemote.pendingDownload = stopCallback;
                RokuDevice device = RokuRemote.pairedDevice;

                HashMap map = ProtocolStrings.newMessage(
                        StringBuilderUtils.concat("", device != null ? device.deviceId : null),
                        ProtocolStrings.resolve("")
                );

                String json = new Gson().toJson(map);
                socket.send(json);
            }
        } else {
            String url = getBaseUrl() + "/query/media-player";
            MediaPlayerHandler executor = new MediaPlayerHandler(callback, 19);

            try {
                Request request = new Request.Builder().url(url).build();
                // Asynchronous: the GET is enqueued on the shared client and its response reaches
                // MediaPlayerHandler through Dispatcher2. An exception while building or
                // enqueueing is only printed, and the callback is never called.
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
