/*
 * Keeps one shared web socket to a device and sends JSON commands over it. connect builds the
 * request from the device address and opens the socket through a lazily built client, with a
 * RokuSocketListener handling its events; that listener sets connected once the socket opens.
 * sendChannelRequest and sendKeyCommand only write when a socket is set and connected, and each
 * stores a new request id in lastRequestId first. disconnect cancels and closes the socket and
 * clears every callback.
 */
package app.remote.socket;

import com.zalralin.tv.remote.control.roku.jk.cn.bean.KeyCommands;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import app.ui.MediaUtils;
import roku.remote.ads.Dispatcher2;
import com.google.gson.Gson;
import kotlin.Lazy;
import protocol.ProtocolStrings;
import kotlin.random.Random;

public final class RemoteSocketManager {

    /**
     * Single shared manager, created by the first getInstance call.
     */
    public static RemoteSocketManager instance;

    /**
     * Gson and the HTTP client are built on first getValue by the two SocketFactory providers, so
     * creating the manager builds neither.
     */
    public final Lazy gsonLazy = MediaUtils.createUnsafeLazy(SocketFactory.gsonFactory);

    public final Lazy clientLazy = MediaUtils.createUnsafeLazy(SocketFactory.timeoutFactory);

    /**
     * Reset to the text "null" on each connect and replaced by each send.
     */
    public String lastRequestId = "null";

    /**
     * Volatile because OkHttp runs listener callbacks on its own threads, which read these fields
     * while the app thread writes them.
     */
    public volatile WebSocket socket;

    public volatile boolean connected;

    public AppsListener fallbackListener;
    public Dispatcher2 callback;
    public IconCallback channelCallback;

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static final synchronized RemoteSocketManager getInstance() {
        if (instance == null) {
            instance = new RemoteSocketManager();
        }
        return instance;
    }

    /**
     * isRetry goes to the new listener, which reconnects after a failure only when it is false, so
     * one connect call leads to at most one automatic retry.
     */
    public final void connect(String ipAddress, boolean isRetry, Dispatcher2 dispatcher2) {
        this.lastRequestId = "null";
        try {
            Request request = new Request.Builder()
                    .url("http://" + ipAddress + "" + ProtocolStrings.resolve(""))
                    .addHeader(ProtocolStrings.resolve(""), ProtocolStrings.resolve(""))
                    .addHeader(ProtocolStrings.resolve(""), ProtocolStrings.resolve("")).build();
            // newWebSocket returns at once; connected stays false until the listener's onOpen
            // runs.
            this.socket = ((OkHttpClient) this.clientLazy.getValue()).newWebSocket(request, new RokuSocketListener(this, dispatcher2, ipAddress, isRetry));
        } catch (Exception e) {
            // If building the request or socket throws, the half-built state is torn down and the
            // dispatcher is asked to connect to the last device.
            disconnect();
            e.getMessage();
            dispatcher2.connectLastDevice();
        }
    }

    public final void sendChannelRequest(String channelId, IconCallback channelCallback) {
        // Both checks are needed: socket is set before the handshake finishes, but connected only
        // turns true in onOpen.
        if (this.socket != null && this.connected) {
            this.channelCallback = channelCallback;
            String requestId = ProtocolStrings.resolve("");
            this.lastRequestId = requestId;
            HashMap message = ProtocolStrings.newMessage(channelId, requestId);
            message.put(ProtocolStrings.resolve("") + "" + ProtocolStrings.resolve("") + "" + ProtocolStrings.resolve(""), channelId);
            String json = getGson().toJson(message);
            WebSocket webSocket = this.socket;
            webSocket.send(json);
            return;
        }
        // With no open connection the fallback listener, if any, gets onFailure instead of a send.
        AppsListener fallbackListener = this.fallbackListener;
        if (fallbackListener != null) {
            fallbackListener.onFailure();
        }
    }

    public final void sendKeyCommand(KeyCommands keyCommand) {
        if (this.socket != null && this.connected) {
            this.lastRequestId = ProtocolStrings.resolve("");
            // The first value passed to newMessage is a random number from 0 to 57.
            HashMap message = ProtocolStrings.newMessage(String.valueOf(Random.Default.nextInt(58)), this.lastRequestId);
            message.put(ProtocolStrings.resolve("") + "" + ProtocolStrings.resolve(""), keyCommand.toString());
            WebSocket webSocket = this.socket;
            if (webSocket != null) {
                String json = getGson().toJson(message);
                webSocket.send(json);
            }
        }
    }

    public final Gson getGson() {
        return (Gson) this.gsonLazy.getValue();
    }

    public final boolean isConnected() {
        return (this.socket == null || !this.connected) ? false : true;
    }

    /**
     * Cancel and close both run on the same reference; the fields are cleared afterwards, so
     * listener checks of socket == null then treat later frames as coming from a closed socket.
     */
    public final void disconnect() {
        try {
            WebSocket webSocket = this.socket;
            if (webSocket != null) {
                webSocket.cancel();
            }
            WebSocket webSocket2 = this.socket;
            if (webSocket2 != null) {
                webSocket2.close(4999, "");
            }
            this.socket = null;
            this.connected = false;
            this.fallbackListener = null;
            this.callback = null;
            this.channelCallback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
