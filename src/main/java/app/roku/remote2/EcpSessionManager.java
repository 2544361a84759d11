/*
 * Opens the Roku ECP WebSocket session and answers its authentication challenge. connect closes
 * any earlier socket, requests ip + "/ecp-session" with the ecp-2 subprotocol and hands the events
 * to an EcpWebSocketListener. The listener calls back into handleConnectResponse when a message
 * carries a notify field. State lives in static fields shared with the listener: jsonParser must
 * be set elsewhere before any message can be parsed, and socket holds the current connection.
 * Failures are reported by calling refreshData on the callback.
 */
package app.roku.remote2;

import kotlin.jvm.internal.Intrinsics;

import ads.wrapper.AdWrapper;

import app.roku.remote.RtpAudioHelper;
import app.ui.GeneralUtils;

import com.zalralin.tv.remote.control.roku.listen.model.WsAuthRequest;
import com.zalralin.tv.remote.control.roku.listen.model.WsConnectResponse;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class EcpSessionManager {

    public static EcpSessionManager instance;

    /**
     * When this is null nothing is parsed or serialized: the connect response is treated as
     * missing and an empty auth payload is sent.
     */
    public static Gson jsonParser;

    /**
     * Assigned by connect and cleared to null by the listener on close, failure or error.
     * handleConnectResponse sends on it only while it is non-null.
     */
    public static WebSocket socket;

    /**
     * Receives the success flag of ordinary command responses from the listener; if it is null,
     * those results are dropped.
     */
    public StatusCallback listener;

    /**
     * Connect to the Roku WebSocket ECP session.
     *
     * @param ip       base address of the Roku device.
     * @param client   OkHttpClient instance.
     * @param callback Listener to receive connection and message events.
     */
    public final void connect(String ip, OkHttpClient client, AdWrapper callback) {
        // A null client throws a NullPointerException naming okHttpClient before any socket is
        // touched.
        Intrinsics.checkNotNullParameter(client, "okHttpClient");

        // Closing first keeps at most one session open. With a null or empty ip, it also means no
        // session remains.
        GeneralUtils.closeWebSocket();

        if (ip != null && ip.length() != 0) {
            try {
                String url = ip + "/ecp-session";

                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("Sec-WebSocket-Origin", "Android")
                        .addHeader("Sec-WebSocket-Protocol", "ecp-2")
                        .build();

                // newWebSocket returns immediately. Open, message and failure events arrive later
                // on the listener, so reaching this line only means the connection attempt was
                // started.
                socket = client.newWebSocket(request, new EcpWebSocketListener(this, callback));
            } catch (Exception e) {
                // A malformed URL makes the Request builder throw, which ends up here as a
                // reported failure.
                if (callback != null) {
                    callback.refreshData();
                }
                GeneralUtils.closeWebSocket();
                e.toString();
            }
        } else {
            if (callback != null) {
                callback.refreshData();
            }
        }
    }

    public static void handleConnectResponse(EcpSessionManager sessionManager,
                                             String responseText,
                                             AdWrapper callback) {
        try {
            Gson jsonParser = EcpSessionManager.jsonParser;
            WsConnectResponse resp = null;

            if (jsonParser != null) {
                resp = (WsConnectResponse) jsonParser.fromJson(responseText, WsConnectResponse.class);
            }

            WsAuthRequest authRequest = new WsAuthRequest();
            authRequest.setRequestId("28");
            // The challenge's notify value is copied into the request field; without a parsed
            // response it is null.
            authRequest.setRequest(resp != null ? resp.getNotify() : null);

            RtpAudioHelper.getInstance();
            String challenge = resp != null ? resp.getParamChallenge() : null;

            // The challenge string from the connect response is hashed by RtpAudioHelper into the
            // auth response field; a missing challenge is passed on as null.
            authRequest.setParamResponse(RtpAudioHelper.hashChallenge(challenge));
            Gson jsonParser2 = EcpSessionManager.jsonParser;
            String payload = null;
            if (jsonParser2 != null) {
                payload = jsonParser2.toJson(authRequest);
            }

            WebSocket socket = EcpSessionManager.socket;
            if (socket != null) {
                // If serialization produced nothing, an empty text frame is still sent rather than
                // skipping the send.
                if (payload == null) {
                    payload = "";
                }
                socket.send(payload);
            }
        } catch (Exception e) {
            // Any exception during parsing, hashing or sending reports a failure and closes the
            // session.
            if (callback != null) {
                callback.refreshData();
            }
            GeneralUtils.closeWebSocket();
        }
    }
}
