/*
 * Turns WebSocket events into the steps of the audio session. Each text message is first read as
 * RequestResponse: one with notify is a challenge passed to respondToChallenge, and one with
 * neither notify nor response is ignored. Responses are read again as WsAuthResponse and matched
 * by name, each needing status "200" and message "OK": authenticate leads to a query-audio-device
 * request, query-audio-device leads to sendAudioOutputRequest, and set-audio-output starts the UDP
 * receiver and the locks. Exceptions, failures and unexpected closes refresh the UI and
 * disconnect.
 */
package app.roku.remote;

import app.activity.helper.WifiRemoteListener;

import app.util2.ThreadUtils;

import com.zalralin.tv.remote.control.roku.listen.model.QueryAudioDeviceRequest;
import com.zalralin.tv.remote.control.roku.listen.model.RequestResponse;
import com.zalralin.tv.remote.control.roku.listen.model.WsAuthResponse;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class RokuWebSocketListener extends WebSocketListener {
    public final RokuConnection client;
    public final WifiRemoteListener callback;
    public final WifiRemoteActivity activity;

    public RokuWebSocketListener(RokuConnection client, WifiRemoteListener callback, WifiRemoteActivity activity) {
        super();
        this.client = client;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        RokuConnection client = this.client;
        WifiRemoteListener callback = this.callback;
        try {
            RequestResponse requestResponse = (RequestResponse) client.jsonMapper.fromJson(text, RequestResponse.class);
            // notify is checked first, so a message carrying both notify and response is handled
            // as a challenge.
            if (requestResponse.getNotify() != null) {
                RokuConnection.respondToChallenge(client, text, callback);
                return;
            } else if (requestResponse.getResponse() == null) {
                return;
            }

            WsAuthResponse wsAuthResponse = (WsAuthResponse) client.jsonMapper.fromJson(text, WsAuthResponse.class);
            if (wsAuthResponse.getResponse().equals("authenticate")) {
                if (wsAuthResponse.getStatus().equals("200") && wsAuthResponse.getStatusMsg().equals("OK")) {
                    // Checked again because disconnect on another thread may have cleared the
                    // socket since the message arrived.
                    if (client.jsonMapper != null && client.webSocket != null) {
                        try {
                            QueryAudioDeviceRequest audioCommandRequest = new QueryAudioDeviceRequest();
                            audioCommandRequest.setRequestId("0");
                            client.webSocket.send(client.jsonMapper.toJson(audioCommandRequest));
                        } catch (Exception e) {
                            callback.refreshOnUiThread();
                            client.disconnect();
                        }
                    } else {
                        callback.refreshOnUiThread();
                        client.disconnect();
                    }

                    return;
                }
            }

            if (wsAuthResponse.getResponse().equals("query-audio-device")) {
                if (wsAuthResponse.getStatus().equals("200") && wsAuthResponse.getStatusMsg().equals("OK")) {
                    RokuConnection.sendAudioOutputRequest(client, callback, this.activity);
                    return;
                }
            }

            if (wsAuthResponse.getResponse().equals("set-audio-output")) {
                if (wsAuthResponse.getStatus().equals("200") && wsAuthResponse.getStatusMsg().equals("OK")) {
                    // Reset before starting the receiver, so slot 0 is written first and the
                    // control packets at counts 3 and 9 are sent again; the receiver allocates a
                    // new ring.
                    client.packetCounter = 0;
                    client.streamState = 0;
                    client.audioPackets = null;
                    // Mode 0 selects the receiving loop in UdpListenerTask.
                    ThreadUtils.runInBackground(new UdpListenerTask(client, callback, 0));
                    RokuConnection.acquireLocks(client, this.activity);
                    return;
                }
            }

            // Reached for unmatched responses and any non-OK status; the UI is refreshed but the
            // session stays open.
            wsAuthResponse.getStatusMsg();
            callback.refreshOnUiThread();
        } catch (Exception e) {
            e.getMessage();
            callback.refreshOnUiThread();
            client.disconnect();
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // "ic" is the reason used when the connection is closed on purpose
        if (!reason.equals("ic")) {
            reason = "error on socket close: ".concat(reason);
            callback.refreshOnUiThread();
            client.disconnect();
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Any transport failure ends the whole session.
        t.getMessage();
        callback.refreshOnUiThread();
        client.disconnect();
    }
}
