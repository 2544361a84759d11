/*
 * Drives media playback on a Roku device over one shared OkHttp WebSocket held in static fields.
 * playMedia throttles and classifies a MediaRequest by MIME type and records it as the current
 * request. It then either builds the media payload at once or first sends a message through
 * sendMessage, leaving a RequestResultHandler to send the payload later. Every sender builds a
 * HashMap through ProtocolStrings, serialises it with Gson and writes it to the socket. Senders
 * that wait for a reply store their callback in a pending field before writing, and each new call
 * replaces the previous callback.
 */
package app.remote3;

import com.google.gson.Gson;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import android.util.Base64;

import app.cast.remote.CastMediaHelper;

import cast.CastStopCallback;

import codec.Codec;

import com.connectsdk.service.RokuService;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import media.MediaRequest;

import okhttp3.WebSocket;

import protocol.ProtocolStrings;
import app.util.StringBuilderUtils;

public final class RokuRemote {
    /**
     * Shared by every sender. When it is null, senders that take a callback report "The connection
     * is lost." and the rest return without sending.
     */
    public static WebSocket socket;
    /**
     * Holds the useCache flag of the latest sendAudioRequest, sendVideoRequest or sendImageRequest
     * call.
     */
    public static boolean connected;
    /**
     * Stored by sendStatusCommand only when a socket exists; each call replaces the previous
     * listener.
     */
    public static LaunchCallback pendingStatusListener;
    /**
     * Stored by sendLaunchCommand only when a socket exists.
     */
    public static TaggedResultHandler pendingResultHandler;
    /**
     * Stored by sendMessage only when a socket exists; each call replaces the previous handler.
     */
    public static RequestResultHandler pendingRequest;
    /** Waits for the media-player state asked for over the socket; its owner is the ResultCallback. */
    public static CastStopCallback pendingDownload;
    /** The device the socket is paired with, when known. */
    public static app.model.RokuDevice pairedDevice;
    /**
     * Set by playMedia for video and audio requests only; sendSeek reads its name to address the
     * seek message.
     */
    public static MediaRequest currentRequest;
    /**
     * Set to "1001" for video and "1002" for audio; other MIME types leave it unchanged.
     */
    public static String currentMediaType;
    public static PlaybackListener currentListener;
    /**
     * Time in milliseconds of the last accepted playMedia call, used for the 200 ms throttle.
     */
    public static long lastSendTime;
    /**
     * Read once from RokuService when the class loads. It is the inner id of payloads sent with
     * useCache true and the channel value in launch and status commands.
     */
    public static final String channelId = RokuService.getChannelId();
    public static final Codec codec = new Codec(28);

    /**
     * Sends a request for playback after throttling and classifying it. With proxy false the
     * payload is sent at once with useCache false. With proxy true, a message built from
     * request.name goes out first, and a RequestResultHandler sends the payload when the reply
     * arrives. The listener is only stored here, not called.
     */
    public static void playMedia(MediaRequest request, boolean proxy, PlaybackListener playbackListener) {
        // Ignore calls arriving within 200 ms of the previous one.
        if (System.currentTimeMillis() - lastSendTime < 200L) {
            return;
        }
        // Only accepted calls update the stamp. For example, calls at 0, 150 and 250 ms: the call
        // at 150 is dropped, and the call at 250 is accepted because 250 - 0 is at least 200.
        lastSendTime = System.currentTimeMillis();
        // Prefixing with "" turns a null mimeType into the text "null" instead of throwing.
        String mimeType = ("" + request.mimeType).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(mimeType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // A type containing both "video" and "audio" is treated as video because this test comes
        // first. A type with neither, such as image/jpeg, sends nothing and stores no listener,
        // but it still counts against the throttle.
        if (StringsKt.contains(mimeType, "video", false)) {
            currentRequest = request;
            currentMediaType = "1001";
            currentListener = playbackListener;
            String concat = StringBuilderUtils.concat("", request.name);
            if (!proxy) {
                sendVideoRequest(false, request);
                return;
            } else {
                // Handler type 2 reaches the video branch of RequestResultHandler.onResult.
                sendMessage(StringBuilderUtils.concat("", concat), new RequestResultHandler(2, request, concat));
                return;
            }
        }
        if (StringsKt.contains(mimeType, "audio", false)) {
            currentRequest = request;
            currentMediaType = "1002";
            currentListener = playbackListener;
            String concat2 = StringBuilderUtils.concat("", request.name);
            if (!proxy) {
                sendAudioRequest(false, request);
            } else {
                // Handler type 0 reaches the audio branch.
                sendMessage(StringBuilderUtils.concat("", concat2), new RequestResultHandler(0, request, concat2));
            }
        }
    }

    /**
     * Stores the handler in pendingRequest, then sends text wrapped by ProtocolStrings.newMessage
     * as Gson JSON. Without a socket, pendingRequest keeps its old value and the handler runs at
     * once. A RequestResultHandler then still calls a send method, and sendPayload drops that send
     * because the socket is null.
     */
    public static void sendMessage(final String text, final RequestResultHandler requestResultHandler) {
        WebSocket s = socket;
        if (s == null) {
            requestResultHandler.onResult("The connection is lost.");
            return;
        }
        pendingRequest = requestResultHandler;
        HashMap hashMap = ProtocolStrings.newMessage(text, ProtocolStrings.resolve(""));
        String jsonMessage = new Gson().toJson(hashMap);
        Intrinsics.checkNotNull(jsonMessage);
        s.send(jsonMessage);
    }

    /**
     * Builds the outer message for metadataStr. It adds innerId and the inner map, the map
     * serialised as its own JSON string, under keys joined from ProtocolStrings parts with "-". It
     * then sends the whole map, so the inner map travels as a JSON string inside the outer JSON.
     * Returns silently without a socket.
     */
    public static void sendPayload(String metadataStr, String innerId, Map map) {
        WebSocket s = socket;
        if (s == null) {
            return;
        }
        HashMap hashMap = ProtocolStrings.newMessage(metadataStr, ProtocolStrings.resolve(""));
        hashMap.put(ProtocolStrings.resolve("") + "-" + ProtocolStrings.resolve("") + "-" + ProtocolStrings.resolve(""), innerId);
        String str2 = ProtocolStrings.resolve("") + "-" + ProtocolStrings.resolve("");
        String jsonInner = new Gson().toJson(map);
        Intrinsics.checkNotNullExpressionValue(jsonInner, "toJson(...)");
        hashMap.put(str2, jsonInner);
        String jsonMessage = new Gson().toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(jsonMessage, "toJson(...)");
        s.send(jsonMessage);
    }

    /**
     * Stores resultHandler in pendingResultHandler and sends a message for senderId carrying
     * channelId under a three-part key. Without a socket the handler runs at once, and for a
     * TaggedResultHandler that still leads to a send that sendPayload drops.
     */
    public static final void sendLaunchCommand(final String senderId, final TaggedResultHandler resultHandler) {
        WebSocket s = socket;
        if (s == null) {
            resultHandler.onResult("The connection is lost.");
            return;
        }
        pendingResultHandler = resultHandler;
        HashMap hashMap = ProtocolStrings.newMessage(senderId, ProtocolStrings.resolve(""));
        String channelKey = ProtocolStrings.resolve("") + "-" + ProtocolStrings.resolve("") + "-" + ProtocolStrings.resolve("");
        Intrinsics.checkNotNullExpressionValue(channelId, "ourChannelId");
        hashMap.put(channelKey, channelId);
        String jsonMessage = new Gson().toJson(hashMap);
        Intrinsics.checkNotNull(jsonMessage);
        s.send(jsonMessage);
    }

    /**
     * Same steps as sendLaunchCommand, except that the waiting LaunchCallback goes into
     * pendingStatusListener and a missing socket is reported through onFailed.
     */
    public static final void sendStatusCommand(final String peerId, LaunchCallback statusListener) {
        WebSocket s = socket;
        if (s == null) {
            statusListener.onFailed("The connection is lost.");
            return;
        }
        pendingStatusListener = statusListener;
        HashMap hashMap = ProtocolStrings.newMessage(peerId, ProtocolStrings.resolve(""));
        String channelKey = ProtocolStrings.resolve("") + "-" + ProtocolStrings.resolve("") + "-" + ProtocolStrings.resolve("");
        Intrinsics.checkNotNullExpressionValue(channelId, "ourChannelId");
        hashMap.put(channelKey, channelId);
        String jsonMessage = new Gson().toJson(hashMap);
        Intrinsics.checkNotNull(jsonMessage);
        s.send(jsonMessage);
    }

    /**
     * Sends a seek command addressed by the current request's name, passing null to concat when no
     * request is current. The position travels as a decimal string; for example, 90 becomes "90".
     */
    public static void sendSeek(int position) {
        if (socket == null) {
            return;
        }
        MediaRequest req = currentRequest;
        Intrinsics.checkNotNullExpressionValue(channelId, "ourChannelId");
        sendPayload(StringBuilderUtils.concat("", req != null ? req.name : null), channelId, MapsKt.mapOf(new Pair(ProtocolStrings.resolve(""), "4"), new Pair(ProtocolStrings.resolve(""), ProtocolStrings.resolve("")), new Pair(ProtocolStrings.resolve(""), "seek"), new Pair(ProtocolStrings.resolve(""), String.valueOf(position))));
    }

    /**
     * Sets connected to useCache, then sends the audio payload through sendPayload. With useCache
     * true the pairs go to channelId with type value "2", the title, the length and the name.
     * Otherwise they go to an inner id from ProtocolStrings with a URL under
     * CastMediaHelper.localHttpBase(), the title, the name, the extra field and the MIME subtype.
     */
    public static void sendAudioRequest(boolean useCache, MediaRequest req) {
        connected = useCache;
        if (useCache) {
            String concat = StringBuilderUtils.concat("", req.name);
            Intrinsics.checkNotNullExpressionValue(channelId, "ourChannelId");

            Pair formField2 = new Pair(ProtocolStrings.resolve(""), ProtocolStrings.resolve(""));
            Pair formField3 = new Pair(ProtocolStrings.resolve(""), "");
            Pair formField4 = new Pair(ProtocolStrings.resolve(""), req.title);
            // The length is turned into text; for example, 120 becomes "120".
            Pair formField5 = new Pair(ProtocolStrings.resolve(""), "" + req.length);
            Map mapOf2 = MapsKt.mapOf(new Pair(ProtocolStrings.resolve(""), "2"), formField2, formField3, formField4, formField5, new Pair("name", "" + req.name));
            sendPayload(concat, channelId, mapOf2);
            return;
        }
        String concat2 = StringBuilderUtils.concat("", req.name);
        String innerId = ProtocolStrings.resolve("");
        // For example, "audio/mpeg" gives the subtype "mpeg", "a/b/c" gives only "b", and a value
        // without "/" is used whole.
        String mimeType = "" + req.mimeType;
        // Use the part after '/' of the MIME type when there is one.
        String subtype = StringsKt.contains(mimeType, "/", false) && StringsKt.split(mimeType, new String[]{"/"}, false, 0).size() > 1
                ? (String) StringsKt.split(mimeType, new String[]{"/"}, false, 0).get(1) : mimeType;

        Pair formField6 = new Pair("", "");
        Pair formField7 = new Pair("", ProtocolStrings.resolve(""));
        Pair formField8 = new Pair("", CastMediaHelper.localHttpBase() + ProtocolStrings.resolve(""));
        Pair formField9 = new Pair("", req.title);
        Pair formField10 = new Pair(ProtocolStrings.resolve(""), "" + req.name);
        Pair formField11 = new Pair(ProtocolStrings.resolve(""), "" + req.extra);

        Pair formField12 = new Pair(ProtocolStrings.resolve(""), subtype);
        Pair formField13 = new Pair(ProtocolStrings.resolve(""), ProtocolStrings.resolve(""));

        Map mapOf3 = MapsKt.mapOf(formField6, formField7, formField8, formField9, formField10, formField11, formField12, formField13);
        sendPayload(concat2, innerId, mapOf3);
    }

    /**
     * Video counterpart of sendAudioRequest: with useCache true the type value is "1", and with
     * useCache false the pairs leave out the extra field.
     */
    public static void sendVideoRequest(boolean useCache, MediaRequest req) {
        connected = useCache;
        if (useCache) {
            String concat = StringBuilderUtils.concat("", req.name);
            Intrinsics.checkNotNullExpressionValue(channelId, "ourChannelId");

            Pair formField2 = new Pair(ProtocolStrings.resolve(""), ProtocolStrings.resolve(""));
            // req.title must be non-null here because toLowerCase is called on it directly.
            String lowerTitle = req.title.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerTitle, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            Pair formField3 = new Pair(ProtocolStrings.resolve(""), StringsKt.contains(lowerTitle, "", false) ? "" : "");
            Pair formField4 = new Pair(ProtocolStrings.resolve(""), req.title);
            Pair formField5 = new Pair(ProtocolStrings.resolve(""), "" + req.length);
            Map mapOf2 = MapsKt.mapOf(new Pair(ProtocolStrings.resolve(""), "1"), formField2, formField3, formField4, formField5, new Pair("name", "" + req.name));
            sendPayload(concat, channelId, mapOf2);
            return;
        }
        String concat2 = StringBuilderUtils.concat("", req.name);
        String innerId = ProtocolStrings.resolve("");
        // Uses the same subtype rule as the audio path; for example, "video/mp4" gives "mp4".
        String mimeType = "" + req.mimeType;
        // Use the part after '/' of the MIME type when there is one.
        String subtype = StringsKt.contains(mimeType, "/", false) && StringsKt.split(mimeType, new String[]{"/"}, false, 0).size() > 1
                ? (String) StringsKt.split(mimeType, new String[]{"/"}, false, 0).get(1) : mimeType;

        Pair formField6 = new Pair("", "");
        Pair formField7 = new Pair("", ProtocolStrings.resolve(""));
        Pair formField8 = new Pair("", CastMediaHelper.localHttpBase() + ProtocolStrings.resolve(""));
        Pair formField9 = new Pair("", req.title);
        Pair formField10 = new Pair(ProtocolStrings.resolve(""), "" + req.name);

        Pair formField11 = new Pair(ProtocolStrings.resolve(""), subtype);

        Map mapOf3 = MapsKt.mapOf(formField6, formField7, formField8, formField9, formField10, formField11);
        sendPayload(concat2, innerId, mapOf3);
    }

    /**
     * Image counterpart: with useCache true it sends type "3", a fixed "jpg" value and the title
     * to channelId. Otherwise the inner id, a second value and a URL suffix come from
     * Base64-decoded UTF-8 text, and the URL is built on CastMediaHelper.localHttpBase().
     */
    public static void sendImageRequest(boolean useCache, MediaRequest req) {
        connected = useCache;
        if (useCache) {
            String concat = StringBuilderUtils.concat("", req.name);
            Intrinsics.checkNotNullExpressionValue(channelId, "ourChannelId");
            Pair formField2 = new Pair(ProtocolStrings.resolve(""), ProtocolStrings.resolve(""));
            Map mapOf2 = MapsKt.mapOf(new Pair(ProtocolStrings.resolve(""), "3"), formField2, new Pair(ProtocolStrings.resolve(""), "jpg"), new Pair(ProtocolStrings.resolve(""), req.title));
            sendPayload(concat, channelId, mapOf2);
            return;
        }
        String concat2 = StringBuilderUtils.concat("", req.name);
        byte[] innerIdBytes = Base64.decode("", 0);
        Intrinsics.checkNotNullExpressionValue(innerIdBytes, "decode(...)");
        Charset charset = Charsets.UTF_8;
        String innerId = new String(innerIdBytes, charset);
        Pair formField3 = new Pair("", "");
        byte[] typeBytes = Base64.decode("", 0);
        Intrinsics.checkNotNullExpressionValue(typeBytes, "decode(...)");
        Pair formField4 = new Pair("", new String(typeBytes, charset));
        String base = CastMediaHelper.localHttpBase();
        byte[] pathBytes = Base64.decode("", 0);
        Intrinsics.checkNotNullExpressionValue(pathBytes, "decode(...)");
        Pair formField5 = new Pair("", base + new String(pathBytes, charset));
        Map mapOf3 = MapsKt.mapOf(formField3, formField4, formField5, new Pair("", req.title));
        sendPayload(concat2, innerId, mapOf3);
    }
}
