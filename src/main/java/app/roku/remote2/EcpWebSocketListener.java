/*
 * Handles events of the ECP WebSocket opened by EcpSessionManager and routes each incoming text by
 * its fields. A message with notify is the challenge and goes to handleConnectResponse. A response
 * of "authenticate" finishes login, launching ConnectCoroutine on the callback's
 * AudioDelayController when its status is "200". Other responses report success or failure to the
 * manager's StatusCallback. Close, failure and exceptions tear down the shared static socket with
 * code 4999 and reason "ic", and onClosed uses that reason to tell a close started here from any
 * other.
 */
package app.roku.remote2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import android.util.Base64;

import app.audio.AudioDelayController;
import app.audio.ConnectCoroutine;
import app.roku.remote.RtpAudioHelper;

import ads.wrapper.AdWrapper;

import coroutines.Coroutines;

import com.zalralin.tv.remote.control.roku.listen.model.RequestResponse;
import com.zalralin.tv.remote.control.roku.listen.model.WsAuthResponse;

import com.google.gson.Gson;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class EcpWebSocketListener extends WebSocketListener {

    /**
     * The manager's listener field is read on every message, so a StatusCallback set after connect
     * still receives results.
     */
    public final EcpSessionManager manager;

    /**
     * May be null. On the authenticate path its target is cast to AudioDelayController; if the
     * cast fails, the catch block tears the session down.
     */
    public final AdWrapper callback;

    public EcpWebSocketListener(EcpSessionManager manager, AdWrapper callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Reason "ic" marks a close this code started itself, so it is ignored. Any other reason
        // counts as a lost session and is reported.
        if (!reason.equals("ic")) {
            if (callback != null) {
                callback.refreshData();
            }
            if (EcpSessionManager.socket != null) {
                // cancel drops the connection at once without a close handshake. Clearing the
                // field afterwards makes handleConnectResponse skip sending until connect runs
                // again.
                EcpSessionManager.socket.cancel();
            }
            if (EcpSessionManager.socket != null) {
                EcpSessionManager.socket.close(4999, "ic");
            }
            EcpSessionManager.socket = null;
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(throwable, "t");
        if (EcpSessionManager.socket != null) {
            EcpSessionManager.socket.cancel();
        }
        if (EcpSessionManager.socket != null) {
            EcpSessionManager.socket.close(4999, "ic");
        }
        EcpSessionManager.socket = null;
        String message = throwable.getMessage();
        // Failures whose message contains "Socket closed" (case-sensitive) are not reported. A
        // null message or any other text triggers refreshData.
        if (message == null || !StringsKt.contains(message, "Socket closed", false)) {
            if (callback != null) {
                callback.refreshData();
            }
        }
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        Intrinsics.checkNotNullParameter(ws, "webSocket");
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            // With no shared parser, response stays null and the message is silently ignored.
            Gson parser = EcpSessionManager.jsonParser;
            RequestResponse response = null;
            if (parser != null) {
                response = (RequestResponse) parser.fromJson(text, RequestResponse.class);
            }

            String notify;
            // The labeled block yields notify only when a response exists and its notify is
            // non-null; every other path leaves it null.
            findNotify: {
                if (response != null) {
                    notify = response.getNotify();
                    if (notify != null) {
                        break findNotify;
                    }
                }

                notify = null;
            }

            if (notify != null) {
                // The raw text, not the parsed object, is passed on, so handleConnectResponse
                // parses it again as WsConnectResponse.
                EcpSessionManager.handleConnectResponse(this.manager, text, callback);
            } else if ((response != null ? response.getResponse() : null) != null) {
                // The same text is parsed a second time as WsAuthResponse to read its status
                // field.
                if (Intrinsics.areEqual(response.getResponse(), "authenticate")) {
                    parser = EcpSessionManager.jsonParser;
                    AdWrapper wrapper;
                    WsAuthResponse authResponse;
                    if (parser != null) {
                        authResponse = (WsAuthResponse) parser.fromJson(text, WsAuthResponse.class);
                    } else {
                        authResponse = null;
                    }

                    if (authResponse != null) {
                        String status = authResponse.getStatus();
                        // Only a status of exactly "200" starts ConnectCoroutine in the
                        // controller's scope, and the method then returns without calling the
                        // StatusCallback.
                        if (Intrinsics.areEqual(status, "200")) {
                            wrapper = callback;
                            if (wrapper != null) {
                                AudioDelayController controller = (AudioDelayController) wrapper.target;
                                Coroutines.launch(controller.getScope(), null, 0, new ConnectCoroutine(controller, null), 3);
                            }

                            return;
                        }
                    }

                    // A status other than "200", or an auth response that could not be parsed, is
                    // reported as a failure through refreshData.
                    wrapper = callback;
                    if (wrapper != null) {
                        wrapper.refreshData();
                    }

                    return;
                }

                // contentData arrives Base64-encoded. It is decoded with default flags and stored
                // back as text in the platform default charset; invalid Base64 throws and ends up
                // in the catch block.
                if (response.getContentData() != null) {
                    RtpAudioHelper.getInstance();
                    String contentData = response.getContentData();
                    byte[] decoded = Base64.decode(contentData, 0);
                    String decodedText = new String(decoded);
                    response.setContentData(decodedText);
                }

                // A status of "200" maps to true and any other non-null status to false; a missing
                // status is also reported as false.
                if (response.getStatus() != null) {
                    StatusCallback statusCallback = this.manager.listener;
                    if (statusCallback != null) {
                        boolean success = Intrinsics.areEqual(response.getStatus(), "200");
                        response.getStatusMsg();
                        statusCallback.onStatus(success);
                    }
                } else {
                    StatusCallback statusCallback = this.manager.listener;
                    if (statusCallback != null) {
                        response.getStatusMsg();
                        statusCallback.onStatus(false);
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception, including a failed parse or cast, ends the session. refreshData is
            // called, and the socket is cancelled, closed with 4999/"ic" and cleared.
            AdWrapper wrapper = callback;
            if (wrapper != null) {
                wrapper.refreshData();
            }

            if (EcpSessionManager.socket != null) {
                WebSocket current = EcpSessionManager.socket;
                current.cancel();
            }

            if (EcpSessionManager.socket != null) {
                WebSocket current = EcpSessionManager.socket;
                current.close(4999, "ic");
            }

            EcpSessionManager.socket = null;
            exception.toString();
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(response, "response");
        // Nothing is sent on open; the next step starts with the first incoming message that
        // carries notify.
        response.toString();
    }
}
