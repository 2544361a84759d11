package app.remote.socket;

import com.zalralin.tv.remote.control.roku.jk.cn.bean.KeyCommands;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import channel.ChannelCallback;
import app.ui.MediaUtils;
import roku.remote.ads.Dispatcher2;
import fallback.FallbackListener;
import holders.ExecutorHolder;
import json.DelayStore;
import lazy.LazyValue;
import messages.MessageHelper;
import random.RandomSource;
import textutil.TextJoiner;

public final class RemoteSocketManager implements MusicItemClickListener {

    public static RemoteSocketManager instance;

    public static final ExecutorHolder holder = new ExecutorHolder(1);

    public final LazyValue gsonLazy = MediaUtils.createUnsafeLazy(SocketFactory.gsonFactory);

    public final LazyValue clientLazy = MediaUtils.createUnsafeLazy(SocketFactory.timeoutFactory);

    public String lastRequestId = "null";

    public volatile WebSocket socket;

    public volatile boolean connected;

    public FallbackListener fallbackListener;
    public Dispatcher2 callback;
    public ChannelCallback channelCallback;

    public static final synchronized MusicItemClickListener getInstance() {
        return holder.getOrCreate();
    }

    public final void connect(String ipAddress, boolean isRetry, Dispatcher2 dispatcher2) {
        this.lastRequestId = "null";
        try {
            Request request = new Request.Builder()
                    .url("http://" + ipAddress + "" + MessageHelper.resolve(""))
                    .addHeader(MessageHelper.resolve(""), MessageHelper.resolve(""))
                    .addHeader(MessageHelper.resolve(""), MessageHelper.resolve("")).build();
            this.socket = ((OkHttpClient) this.clientLazy.getValue()).newWebSocket(request, new RokuSocketListener(this, dispatcher2, ipAddress, isRetry));
        } catch (Exception e) {
            disconnect();
            e.getMessage();
            dispatcher2.notifyFailed();
        }
    }

    public final void launchChannel(String channelId, ChannelCallback channelCallback) {
        if (this.socket != null && this.connected) {
            this.channelCallback = channelCallback;
            String requestId = MessageHelper.resolve("");
            this.lastRequestId = requestId;
            HashMap message = MessageHelper.buildMessage(channelId, requestId);
            message.put(MessageHelper.resolve("") + "" + MessageHelper.resolve("") + "" + MessageHelper.resolve(""), channelId);
            String json = getGson().toJson(message);
            WebSocket webSocket = this.socket;
            webSocket.send(json);
            return;
        }
        FallbackListener fallbackListener = this.fallbackListener;
        if (fallbackListener != null) {
            fallbackListener.onFallback();
        }
    }

    public final void sendKeyCommand(KeyCommands keyCommand) {
        if (this.socket != null && this.connected) {
            this.lastRequestId = MessageHelper.resolve("");
            HashMap message = MessageHelper.buildMessage(String.valueOf(RandomSource.DEFAULT.nextInt(58)), this.lastRequestId);
            message.put(TextJoiner.join(MessageHelper.resolve(""), "", MessageHelper.resolve("")), keyCommand.toString());
            WebSocket webSocket = this.socket;
            if (webSocket != null) {
                String json = getGson().toJson(message);
                webSocket.send(json);
            }
        }
    }

    public final DelayStore getGson() {
        return (DelayStore) this.gsonLazy.getValue();
    }

    public final boolean isConnected() {
        return (this.socket == null || !this.connected) ? false : true;
    }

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
