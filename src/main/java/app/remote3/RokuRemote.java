package app.remote3;

import D8.j_2;

import E8.D_2;

import R8.k_2;

import a9.a_2;
import a9.h_2;

import android.util.Base64;

import app.cast.remote.CastMediaHelper;

import callbacks.CastStopCallback;

import codec.Codec;

import com.connectsdk.service.RokuService;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import listeners.ErrorListener;
import listeners.PlaybackListener;

import media.MediaRequest;

import okhttp3.WebSocket;

import payload.PayloadBuilder;

import protocol.KeyBuilder;

import strings.StringBuilderUtils;

public final class RokuRemote {
    public static WebSocket socket;
    public static boolean connected;
    public static ErrorListener pendingStatusListener;
    public static TaggedResultHandler pendingResultHandler;
    public static RequestResultHandler pendingRequest;
    public static CastStopCallback pendingDownload;
    public static MediaRequest currentRequest;
    public static String currentMediaType;
    public static PlaybackListener currentListener;
    public static long lastSendTime;
    public static final String channelId = RokuService.getChannelId();
    public static final Codec codec = new Codec(28);

    public static void playMedia(MediaRequest request, boolean proxy, PlaybackListener playbackListener) {
        // Ignore calls arriving within 200 ms of the previous one.
        if (System.currentTimeMillis() - lastSendTime < 200L) {
            return;
        }
        lastSendTime = System.currentTimeMillis();
        String mimeType = ("" + request.mimeType).toLowerCase(Locale.ROOT);
        k_2.e(mimeType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (h_2.A(mimeType, "video", false)) {
            currentRequest = request;
            currentMediaType = "1001";
            currentListener = playbackListener;
            String concat = StringBuilderUtils.concat("", request.name);
            if (!proxy) {
                sendVideoRequest(false, request);
                return;
            } else {
                sendMessage(StringBuilderUtils.concat("", concat), new RequestResultHandler(2, request, concat));
                return;
            }
        }
        if (h_2.A(mimeType, "audio", false)) {
            currentRequest = request;
            currentMediaType = "1002";
            currentListener = playbackListener;
            String concat2 = StringBuilderUtils.concat("", request.name);
            if (!proxy) {
                sendAudioRequest(false, request);
            } else {
                sendMessage(StringBuilderUtils.concat("", concat2), new RequestResultHandler(0, request, concat2));
            }
        }
    }

    public static void sendMessage(final String text, final RequestResultHandler requestResultHandler) {
        WebSocket s = socket;
        if (s == null) {
            requestResultHandler.onResult("The connection is lost.");
            return;
        }
        pendingRequest = requestResultHandler;
        HashMap hashMap = KeyBuilder.createMap(text, KeyBuilder.key(""));
        String jsonMessage = new l5.k_2().f(hashMap);
        k_2.c(jsonMessage);
        s.send(jsonMessage);
    }

    public static void sendPayload(String metadataStr, String innerId, Map map) {
        WebSocket s = socket;
        if (s == null) {
            return;
        }
        HashMap hashMap = KeyBuilder.createMap(metadataStr, KeyBuilder.key(""));
        hashMap.put(KeyBuilder.key("") + "-" + KeyBuilder.key("") + "-" + KeyBuilder.key(""), innerId);
        String str2 = PayloadBuilder.join(KeyBuilder.key(""), "-", KeyBuilder.key(""));
        String jsonInner = new l5.k_2().f(map);
        k_2.e(jsonInner, "toJson(...)");
        hashMap.put(str2, jsonInner);
        String jsonMessage = new l5.k_2().f(hashMap);
        k_2.e(jsonMessage, "toJson(...)");
        s.send(jsonMessage);
    }

    public static final void sendLaunchCommand(final String senderId, final TaggedResultHandler resultHandler) {
        WebSocket s = socket;
        if (s == null) {
            resultHandler.onResult("The connection is lost.");
            return;
        }
        pendingResultHandler = resultHandler;
        HashMap hashMap = KeyBuilder.createMap(senderId, KeyBuilder.key(""));
        String channelKey = KeyBuilder.key("") + "-" + KeyBuilder.key("") + "-" + KeyBuilder.key("");
        k_2.e(channelId, "ourChannelId");
        hashMap.put(channelKey, channelId);
        String jsonMessage = new l5.k_2().f(hashMap);
        k_2.c(jsonMessage);
        s.send(jsonMessage);
    }

    public static final void sendStatusCommand(final String peerId, ErrorListener statusListener) {
        WebSocket s = socket;
        if (s == null) {
            statusListener.onFailed("The connection is lost.");
            return;
        }
        pendingStatusListener = statusListener;
        HashMap hashMap = KeyBuilder.createMap(peerId, KeyBuilder.key(""));
        String channelKey = KeyBuilder.key("") + "-" + KeyBuilder.key("") + "-" + KeyBuilder.key("");
        k_2.e(channelId, "ourChannelId");
        hashMap.put(channelKey, channelId);
        String jsonMessage = new l5.k_2().f(hashMap);
        k_2.c(jsonMessage);
        s.send(jsonMessage);
    }

    public static void sendSeek(int position) {
        if (socket == null) {
            return;
        }
        MediaRequest req = currentRequest;
        k_2.e(channelId, "ourChannelId");
        sendPayload(StringBuilderUtils.concat("", req != null ? req.name : null), channelId, D_2.h0(new j_2(KeyBuilder.key(""), "4"), new j_2(KeyBuilder.key(""), KeyBuilder.key("")), new j_2(KeyBuilder.key(""), "seek"), new j_2(KeyBuilder.key(""), String.valueOf(position))));
    }

    public static void sendAudioRequest(boolean useCache, MediaRequest req) {
        connected = useCache;
        if (useCache) {
            String concat = StringBuilderUtils.concat("", req.name);
            k_2.e(channelId, "ourChannelId");

            j_2 formField2 = new j_2(KeyBuilder.key(""), KeyBuilder.key(""));
            j_2 formField3 = new j_2(KeyBuilder.key(""), "");
            j_2 formField4 = new j_2(KeyBuilder.key(""), req.title);
            j_2 formField5 = new j_2(KeyBuilder.key(""), "" + req.length);
            Map mapOf2 = D_2.h0(new j_2(KeyBuilder.key(""), "2"), formField2, formField3, formField4, formField5, new j_2("name", "" + req.name));
            sendPayload(concat, channelId, mapOf2);
            return;
        }
        String concat2 = StringBuilderUtils.concat("", req.name);
        String innerId = KeyBuilder.key("");
        String mimeType = "" + req.mimeType;
        // Use the part after '/' of the MIME type when there is one.
        String subtype = h_2.A(mimeType, "/", false) && h_2.T(mimeType, new String[]{"/"}).size() > 1
                ? (String) h_2.T(mimeType, new String[]{"/"}).get(1) : mimeType;

        j_2 formField6 = new j_2("", "");
        j_2 formField7 = new j_2("", KeyBuilder.key(""));
        j_2 formField8 = new j_2("", PayloadBuilder.concat(CastMediaHelper.localHttpBase(), KeyBuilder.key("")));
        j_2 formField9 = new j_2("", req.title);
        j_2 formField10 = new j_2(KeyBuilder.key(""), "" + req.name);
        j_2 formField11 = new j_2(KeyBuilder.key(""), "" + req.extra);

        j_2 formField12 = new j_2(KeyBuilder.key(""), subtype);
        j_2 formField13 = new j_2(KeyBuilder.key(""), KeyBuilder.key(""));

        Map mapOf3 = D_2.h0(formField6, formField7, formField8, formField9, formField10, formField11, formField12, formField13);
        sendPayload(concat2, innerId, mapOf3);
    }

    public static void sendVideoRequest(boolean useCache, MediaRequest req) {
        connected = useCache;
        if (useCache) {
            String concat = StringBuilderUtils.concat("", req.name);
            k_2.e(channelId, "ourChannelId");

            j_2 formField2 = new j_2(KeyBuilder.key(""), KeyBuilder.key(""));
            String lowerTitle = req.title.toLowerCase(Locale.ROOT);
            k_2.e(lowerTitle, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            j_2 formField3 = new j_2(KeyBuilder.key(""), h_2.A(lowerTitle, "", false) ? "" : "");
            j_2 formField4 = new j_2(KeyBuilder.key(""), req.title);
            j_2 formField5 = new j_2(KeyBuilder.key(""), "" + req.length);
            Map mapOf2 = D_2.h0(new j_2(KeyBuilder.key(""), "1"), formField2, formField3, formField4, formField5, new j_2("name", "" + req.name));
            sendPayload(concat, channelId, mapOf2);
            return;
        }
        String concat2 = StringBuilderUtils.concat("", req.name);
        String innerId = KeyBuilder.key("");
        String mimeType = "" + req.mimeType;
        // Use the part after '/' of the MIME type when there is one.
        String subtype = h_2.A(mimeType, "/", false) && h_2.T(mimeType, new String[]{"/"}).size() > 1
                ? (String) h_2.T(mimeType, new String[]{"/"}).get(1) : mimeType;

        j_2 formField6 = new j_2("", "");
        j_2 formField7 = new j_2("", KeyBuilder.key(""));
        j_2 formField8 = new j_2("", PayloadBuilder.concat(CastMediaHelper.localHttpBase(), KeyBuilder.key("")));
        j_2 formField9 = new j_2("", req.title);
        j_2 formField10 = new j_2(KeyBuilder.key(""), "" + req.name);

        j_2 formField11 = new j_2(KeyBuilder.key(""), subtype);

        Map mapOf3 = D_2.h0(formField6, formField7, formField8, formField9, formField10, formField11);
        sendPayload(concat2, innerId, mapOf3);
    }

    public static void sendImageRequest(boolean useCache, MediaRequest req) {
        connected = useCache;
        if (useCache) {
            String concat = StringBuilderUtils.concat("", req.name);
            k_2.e(channelId, "ourChannelId");
            j_2 formField2 = new j_2(KeyBuilder.key(""), KeyBuilder.key(""));
            Map mapOf2 = D_2.h0(new j_2(KeyBuilder.key(""), "3"), formField2, new j_2(KeyBuilder.key(""), "jpg"), new j_2(KeyBuilder.key(""), req.title));
            sendPayload(concat, channelId, mapOf2);
            return;
        }
        String concat2 = StringBuilderUtils.concat("", req.name);
        byte[] innerIdBytes = Base64.decode("", 0);
        k_2.e(innerIdBytes, "decode(...)");
        Charset charset = a_2.a;
        String innerId = new String(innerIdBytes, charset);
        j_2 formField3 = new j_2("", "");
        byte[] typeBytes = Base64.decode("", 0);
        k_2.e(typeBytes, "decode(...)");
        j_2 formField4 = new j_2("", new String(typeBytes, charset));
        String base = CastMediaHelper.localHttpBase();
        byte[] pathBytes = Base64.decode("", 0);
        k_2.e(pathBytes, "decode(...)");
        j_2 formField5 = new j_2("", PayloadBuilder.concat(base, new String(pathBytes, charset)));
        Map mapOf3 = D_2.h0(formField3, formField4, formField5, new j_2("", req.title));
        sendPayload(concat2, innerId, mapOf3);
    }
}
