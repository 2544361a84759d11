/*
 * Handles the web socket events of one connection to a device and turns them into shared state and
 * callbacks. onOpen marks the manager connected and hands its socket to RokuRemote, onClosed
 * clears the flag, and onFailure either reconnects once or reports the error. onMessage parses
 * each frame as a RequestResponse, answers an auth challenge, reports the auth result,
 * Base64-decodes the content where needed, then routes by the request type at the front of the
 * response id to handlers parked in RokuRemote static fields. Almost every result reaches the app
 * through ThreadUtils.runOnMainThread, and all but marked frames are also forwarded to the
 * dispatcher.
 */
package app.remote.socket;

import android.util.Base64;

import com.zalralin.tv.remote.control.roku.jk.cn.bean.RequestResponse;
import com.zalralin.tv.remote.control.roku.listen.model.WsAuthRequest;
import com.zalralin.tv.remote.control.roku.listen.model.WsAuthResponse;
import com.zalralin.tv.remote.control.roku.listen.model.WsConnectResponse;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import app.roku.remote.RtpAudioHelper;
import app.remote3.LaunchCallback;
import app.remote3.PlaybackListener;
import app.remote3.ListenerNotifier;
import app.remote3.RequestResultHandler;
import app.remote3.RokuRemote;
import app.remote3.TaggedResultHandler;
import app.dispatch2.DispatchRunnable;
import app.dispatch2.DispatchRunnable2;
import roku.remote.ads.Dispatcher2;
import app.model.TvChannelModel;
import app.net.DeviceInfoParser;
import app.playback.PlaybackState;
import app.proxy.ProxyServerManager;
import media.MediaRequest;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.util2.ThreadUtils;
import app.xml.XmlNode;
import app.xml.parser.XmlParser;

public final class RokuSocketListener extends WebSocketListener {

    /**
     * Shared with the connect call that created this listener; the listener reads its socket and
     * writes its connected flag.
     */
    public final RemoteSocketManager manager;

    public final Dispatcher2 dispatcher;

    public final String ipAddress;

    /**
     * True when this listener belongs to an automatic reconnect, which turns off further retries
     * in onFailure.
     */
    public final boolean isRetry;

    public RokuSocketListener(RemoteSocketManager remoteSocketManager, Dispatcher2 dispatcher2, String str, boolean z) {
        this.manager = remoteSocketManager;
        this.dispatcher = dispatcher2;
        this.ipAddress = str;
        this.isRetry = z;
    }

    @Override
    public final void onClosed(WebSocket webSocket, int i, String str) {
        // The flag is cleared on the socket thread right away, before the dispatcher is told on
        // the main thread, so sends fail their connected check from this point.
        this.manager.connected = false;
        // The close reason is passed with tag 9, the same tag onMessage uses for its own error
        // texts.
        ThreadUtils.runOnMainThread(new DispatchRunnable(this.manager, this.dispatcher, str, 9));
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        Objects.toString(response);
        th.toString();
        // Reconnect once while a socket is still set, otherwise report the failure
        if (!this.isRetry && this.manager.socket != null) {
            // The new connect call creates a fresh listener with isRetry true, so if that attempt
            // also fails it takes the else branch; for example a first failure reconnects and a
            // second one is reported with tag 6.
            this.manager.connect(this.ipAddress, true, this.dispatcher);
        } else {
            ThreadUtils.runOnMainThread(new DispatchRunnable(this.manager, this.dispatcher, th, 6));
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, String str) {
        // After disconnect has cleared the socket, late frames are not parsed; the dispatcher is
        // told the socket is closed.
        if (this.manager.socket == null) {
            ThreadUtils.runOnMainThread(new DispatchRunnable(this.manager, this.dispatcher, "socket closed", 9));
            return;
        }
        // Each frame is first read as the generic response type, whose fields decide which
        // handling below applies.
        RequestResponse requestResponse = (RequestResponse) this.manager.getGson().fromJson(str, RequestResponse.class);
        // Gson yields null for blank input, which is reported instead of handled.
        if (requestResponse == null) {
            ThreadUtils.runOnMainThread(new DispatchRunnable(this.manager, this.dispatcher, "unreadable message", 9));
            return;
        }
        String pluginId = "0";
        // The device sent an auth challenge: answer it with the signed challenge
        if (requestResponse.getNotify().length() > 0) {
            WebSocket webSocket2 = this.manager.socket;
            if (webSocket2 != null) {
                RemoteSocketManager remoteSocketManager = this.manager;
                WsConnectResponse wsConnectResponse = (WsConnectResponse) remoteSocketManager.getGson().fromJson(str, WsConnectResponse.class);
                // The reply uses request id "0", repeats the notify value as its request, and
                // carries the challenge passed through RtpAudioHelper.hashChallenge.
                WsAuthRequest wsAuthRequest = new WsAuthRequest();
                wsAuthRequest.setRequestId("0");
                wsAuthRequest.setRequest(wsConnectResponse.getNotify());
                RtpAudioHelper rtpAudioHelper = RtpAudioHelper.getInstance();
                String paramChallenge = wsConnectResponse.getParamChallenge();
                wsAuthRequest.setParamResponse(RtpAudioHelper.hashChallenge(paramChallenge));
                String json = remoteSocketManager.getGson().toJson(wsAuthRequest);
                webSocket2.send(json);
            }
            // The challenge frame is fully handled here and is never forwarded to the dispatcher.
            return;
        }
        // Matched without regard to case, so any casing of "authenticate" counts as the auth
        // result.
        boolean isAuthResponse = StringsKt.equals(requestResponse.getResponse(), "authenticate", true);
        if (isAuthResponse) {
            WsAuthResponse wsAuthResponse = (WsAuthResponse) this.manager.getGson().fromJson(str, WsAuthResponse.class);
            // Status "200" reports success with tag 5; any other status, or an unreadable body,
            // passes the parsed response (possibly null) with tag 7.
            if (wsAuthResponse != null && Objects.equals(wsAuthResponse.getStatus(), "200")) {
                ThreadUtils.runOnMainThread(new DispatchRunnable2(this.dispatcher, 5));
                return;
            } else {
                ThreadUtils.runOnMainThread(new DispatchRunnable(this.manager, this.dispatcher, wsAuthResponse, 7));
                return;
            }
        }
        // Non-empty content is replaced by its Base64-decoded UTF-8 text for every response except
        // the one compared against here, so the parsers below read plain text.
        if (requestResponse.getContentData().length() > 0) {
            byte[] expected = Base64.decode("", 0);
            if (!Objects.equals(requestResponse.getResponse(), new String(expected, Charsets.UTF_8))) {
                byte[] decode = Base64.decode(requestResponse.getContentData(), 0);
                requestResponse.setContentData(new String(decode, Charsets.UTF_8));
            }
        }
        String currentChannelId = RokuRemote.channelId;
        // The response id holds the request type followed by its sign
        List parts = StringsKt.split(requestResponse.getResponseId(), new String[]{""}, false, 0);
        if (parts.size() >= 2) {
            String requestType = (String) parts.get(0);
            String lastChannelId = "";
            // The switch jumps on the string hash and then confirms with equals, because different
            // strings can share a hash.
            switch (requestType.hashCode()) {
                case 1448636000: {
                    if (requestType.equals("")) {
                        byte[] expected = Base64.decode("", 0);
                        if (Objects.equals(requestResponse.getResponse(), new String(expected, Charsets.UTF_8))) {
                            if (Objects.equals(requestResponse.getStatus(), "200")) {
                                Object lock = DeviceInfoParser.LOCK;
                                // The loop leaves lastChannelId at the id of the last listed
                                // entry, or empty when the list is empty or unparsed.
                                ArrayList channels = DeviceInfoParser.getInstance().parseDeviceList(requestResponse.getContentData());
                                if (channels != null) {
                                    for (TvChannelModel tvChannelModel : (ArrayList<TvChannelModel>) channels) {
                                        lastChannelId = tvChannelModel.channelId;
                                    }
                                }
                                // The pending request's type picks the media: 0 audio, 1 image,
                                // anything else video. If the last listed channel already equals
                                // RokuRemote.channelId the media is sent straight away with true;
                                // otherwise that channel is launched with a TaggedResultHandler
                                // carrying the same type, request and channel id, which the
                                // launch-result case below resumes. For example, type 1 with both
                                // ids equal calls sendImageRequest(true, request).
                                RequestResultHandler requestResultHandler = RokuRemote.pendingRequest;
                                if (requestResultHandler != null) {
                                    int type = requestResultHandler.type;
                                    if (type == 0) {
                                        MediaRequest signedRequest = requestResultHandler.request;
                                        if (lastChannelId.equals(RokuRemote.channelId)) {
                                            String activeChannelId = RokuRemote.channelId;
                                            RokuRemote.sendAudioRequest(true, signedRequest);
                                        } else {
                                            String targetChannelId = requestResultHandler.channelId;
                                            RokuRemote.sendLaunchCommand("" + targetChannelId, new TaggedResultHandler(0, signedRequest, targetChannelId));
                                        }
                                    } else if (type == 1) {
                                        MediaRequest signedRequest = requestResultHandler.request;
                                        if (lastChannelId.equals(RokuRemote.channelId)) {
                                            String activeChannelId = RokuRemote.channelId;
                                            RokuRemote.sendImageRequest(true, signedRequest);
                                        } else {
                                            String targetChannelId = requestResultHandler.channelId;
                                            RokuRemote.sendLaunchCommand("" + targetChannelId, new TaggedResultHandler(1, signedRequest, targetChannelId));
                                        }
                                    } else {
                                        MediaRequest signedRequest = requestResultHandler.request;
                                        if (lastChannelId.equals(RokuRemote.channelId)) {
                                            String activeChannelId = RokuRemote.channelId;
                                            RokuRemote.sendVideoRequest(true, signedRequest);
                                        } else {
                                            String targetChannelId = requestResultHandler.channelId;
                                            RokuRemote.sendLaunchCommand("" + targetChannelId, new TaggedResultHandler(2, signedRequest, targetChannelId));
                                        }
                                    }
                                }
                            } else {
                                // A non-200 status hands the status message, or a default text, to
                                // the pending request.
                                RequestResultHandler requestResultHandler = RokuRemote.pendingRequest;
                                if (requestResultHandler != null) {
                                    String statusMsg = requestResponse.getStatusMsg();
                                    if (statusMsg == null) {
                                        statusMsg = "active app request error";
                                    }
                                    requestResultHandler.onResult(statusMsg);
                                }
                            }
                        }
                        // Cleared after every matching response, success or not, so each pending
                        // request is answered at most once and a repeated response finds nothing
                        // to call.
                        RokuRemote.pendingRequest = null;
                        break;
                    }
                    break;
                }
                case 1448636001: {
                    if (requestType.equals("")) {
                        byte[] expected = Base64.decode("", 0);
                        if (Objects.equals(requestResponse.getResponse(), new String(expected, Charsets.UTF_8)) && Objects.equals(requestResponse.getStatus(), "200")) {
                            Object lock = DeviceInfoParser.LOCK;
                            ArrayList channels = DeviceInfoParser.getInstance().parseDeviceList(requestResponse.getContentData());
                            ArrayList<String> channelIds = new ArrayList<>();
                            if (channels != null) {
                                for (TvChannelModel tvChannelModel : (ArrayList<TvChannelModel>) channels) {
                                    channelIds.add(tvChannelModel.channelId);
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
                case 1448636002: {
                    if (requestType.equals("")) {
                        byte[] expected = Base64.decode("", 0);
                        if (Objects.equals(requestResponse.getResponse(), new String(expected, Charsets.UTF_8))) {
                            if (Objects.equals(requestResponse.getStatus(), "200")) {
                                // The pending launch listener hears success on status "200" and
                                // failure with the status message otherwise; it is cleared after
                                // the response either way.
                                LaunchCallback launchCallback = RokuRemote.pendingStatusListener;
                                if (launchCallback != null) {
                                    launchCallback.onSuccess();
                                }
                            } else {
                                LaunchCallback launchCallback = RokuRemote.pendingStatusListener;
                                if (launchCallback != null) {
                                    String statusMsg = requestResponse.getStatusMsg();
                                    if (statusMsg == null) {
                                        statusMsg = "channel launch error";
                                    }
                                    launchCallback.onFailed(statusMsg);
                                }
                            }
                        }
                        RokuRemote.pendingStatusListener = null;
                        break;
                    }
                    break;
                }
                case 1448636003: {
                    if (requestType.equals("")) {
                        byte[] expected = Base64.decode("", 0);
                        if (Objects.equals(requestResponse.getResponse(), new String(expected, Charsets.UTF_8))) {
                            if (!Objects.equals(requestResponse.getStatus(), "200")) {
                                // On a failed status the tagged handler gets the message, or a
                                // default text.
                                TaggedResultHandler taggedResultHandler = RokuRemote.pendingResultHandler;
                                if (taggedResultHandler != null) {
                                    String statusMsg = requestResponse.getStatusMsg();
                                    if (statusMsg == null) {
                                        statusMsg = "icon request error";
                                    }
                                    taggedResultHandler.onResult(statusMsg);
                                }
                            } else {
                                TaggedResultHandler taggedResultHandler = RokuRemote.pendingResultHandler;
                                if (taggedResultHandler != null) {
                                    // The handler's type picks the media as in the active app
                                    // case. Non-empty content means the launch produced a result
                                    // and the media is sent with true, otherwise with false; audio
                                    // and video start the proxy server first, images do not.
                                    String contentData = requestResponse.getContentData();
                                    int type = taggedResultHandler.type;
                                    if (type == 0) {
                                        if (contentData.length() > 0) {
                                            ProxyServerManager.getInstance().startServer();
                                            String activeChannelId = RokuRemote.channelId;
                                            // The channel is up: send the media to it.
                                            RokuRemote.sendAudioRequest(true, taggedResultHandler.request);
                                        } else {
                                            String activeChannelId = RokuRemote.channelId;
                                            RokuRemote.sendAudioRequest(false, taggedResultHandler.request);
                                        }
                                    } else if (type == 1) {
                                        if (contentData.length() > 0) {
                                            String activeChannelId = RokuRemote.channelId;
                                            RokuRemote.sendImageRequest(true, taggedResultHandler.request);
                                        } else {
                                            String activeChannelId = RokuRemote.channelId;
                                            RokuRemote.sendImageRequest(false, taggedResultHandler.request);
                                        }
                                    } else if (contentData.length() > 0) {
                                        ProxyServerManager.getInstance().startServer();
                                        String activeChannelId = RokuRemote.channelId;
                                        RokuRemote.sendVideoRequest(true, taggedResultHandler.request);
                                    } else {
                                        String activeChannelId = RokuRemote.channelId;
                                        RokuRemote.sendVideoRequest(false, taggedResultHandler.request);
                                    }
                                }
                            }
                        }
                        // Cleared after each matching response, so a later launch result does not
                        // resume the same media twice.
                        RokuRemote.pendingResultHandler = null;
                        break;
                    }
                    break;
                }
                case 1507424: {
                    if (requestType.equals("1001")) {
                        byte[] expected = Base64.decode("", 0);
                        if (Objects.equals(requestResponse.getResponse(), new String(expected, Charsets.UTF_8))) {
                            if (Objects.equals(requestResponse.getStatus(), "200")) {
                                // The second id part is the sign of the request being answered.
                                // The listener is only told when the current media type is "1001"
                                // and the sign equals the current request's name, so results for
                                // an earlier or different request are dropped; for example an id
                                // split into "1001" and "clip" notifies only while
                                // currentRequest.name is "clip".
                                String sign = (String) parts.get(1);
                                PlaybackListener listenerCallback = RokuRemote.currentListener;
                                if (listenerCallback != null) {
                                    MediaRequest signedRequest = RokuRemote.currentRequest;
                                    if (Objects.equals(RokuRemote.currentMediaType, "1001") && Objects.equals(sign, signedRequest != null ? signedRequest.name : null)) {
                                        ThreadUtils.runOnMainThread(new ListenerNotifier(listenerCallback));
                                    }
                                }
                            } else {
                                // A failed status carries the status message, or "cast video
                                // error" when none was sent, to the same matched listener.
                                String sign = (String) parts.get(1);
                                String statusMsg = requestResponse.getStatusMsg();
                                if (statusMsg == null) {
                                    statusMsg = "cast video error";
                                }
                                PlaybackListener listenerCallback = RokuRemote.currentListener;
                                if (listenerCallback != null) {
                                    MediaRequest signedRequest = RokuRemote.currentRequest;
                                    if (Objects.equals(RokuRemote.currentMediaType, "1001") && Objects.equals(sign, signedRequest != null ? signedRequest.name : null)) {
                                        ThreadUtils.runOnMainThread(new ListenerNotifier(listenerCallback, statusMsg));
                                    }
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                case 1507425: {
                    if (requestType.equals("1002")) {
                        byte[] expected = Base64.decode("", 0);
                        if (Objects.equals(requestResponse.getResponse(), new String(expected, Charsets.UTF_8))) {
                            if (Objects.equals(requestResponse.getStatus(), "200")) {
                                // Same matching as the "1001" case, here for media type "1002"; a
                                // request named "song" with that type is notified only by a
                                // response whose sign is "song".
                                String sign = (String) parts.get(1);
                                PlaybackListener listenerCallback = RokuRemote.currentListener;
                                if (listenerCallback != null) {
                                    MediaRequest signedRequest = RokuRemote.currentRequest;
                                    if (Objects.equals(RokuRemote.currentMediaType, "1002") && Objects.equals(sign, signedRequest != null ? signedRequest.name : null)) {
                                        ThreadUtils.runOnMainThread(new ListenerNotifier(listenerCallback));
                                    }
                                }
                            } else {
                                // Failure default for this type is "cast audio error".
                                String sign = (String) parts.get(1);
                                String statusMsg = requestResponse.getStatusMsg();
                                if (statusMsg == null) {
                                    statusMsg = "cast audio error";
                                }
                                PlaybackListener listenerCallback = RokuRemote.currentListener;
                                if (listenerCallback != null) {
                                    MediaRequest signedRequest = RokuRemote.currentRequest;
                                    if (Objects.equals(RokuRemote.currentMediaType, "1002") && Objects.equals(sign, signedRequest != null ? signedRequest.name : null)) {
                                        ThreadUtils.runOnMainThread(new ListenerNotifier(listenerCallback, statusMsg));
                                    }
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                case 1507426: {
                    if (requestType.equals("1003")) {
                        byte[] expected = Base64.decode("", 0);
                        if (Objects.equals(requestResponse.getResponse(), new String(expected, Charsets.UTF_8))) {
                            if (Objects.equals(requestResponse.getStatus(), "200")) {
                                // Same matching as the cases above, for media type "1003".
                                String sign = (String) parts.get(1);
                                PlaybackListener listenerCallback = RokuRemote.currentListener;
                                if (listenerCallback != null) {
                                    MediaRequest signedRequest = RokuRemote.currentRequest;
                                    if (Objects.equals(RokuRemote.currentMediaType, "1003") && Objects.equals(sign, signedRequest != null ? signedRequest.name : null)) {
                                        ThreadUtils.runOnMainThread(new ListenerNotifier(listenerCallback));
                                    }
                                }
                            } else {
                                // Failure default for this type is "cast image error".
                                String sign = (String) parts.get(1);
                                String statusMsg = requestResponse.getStatusMsg();
                                if (statusMsg == null) {
                                    statusMsg = "cast image error";
                                }
                                PlaybackListener listenerCallback = RokuRemote.currentListener;
                                if (listenerCallback != null) {
                                    MediaRequest signedRequest = RokuRemote.currentRequest;
                                    if (Objects.equals(RokuRemote.currentMediaType, "1003") && Objects.equals(sign, signedRequest != null ? signedRequest.name : null)) {
                                        ThreadUtils.runOnMainThread(new ListenerNotifier(listenerCallback, statusMsg));
                                    }
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                case 1507427: {
                    if (requestType.equals("1004")) {
                        byte[] expected = Base64.decode("", 0);
                        if (Objects.equals(requestResponse.getResponse(), new String(expected, Charsets.UTF_8))) {
                            if (Objects.equals(requestResponse.getStatus(), "200")) {
                                // Same matching as the cases above, for media type "1004".
                                String sign = (String) parts.get(1);
                                PlaybackListener listenerCallback = RokuRemote.currentListener;
                                if (listenerCallback != null) {
                                    MediaRequest signedRequest = RokuRemote.currentRequest;
                                    if (Objects.equals(RokuRemote.currentMediaType, "1004") && Objects.equals(sign, signedRequest != null ? signedRequest.name : null)) {
                                        ThreadUtils.runOnMainThread(new ListenerNotifier(listenerCallback));
                                    }
                                }
                            } else {
                                // Failure default for this type is "cast control error".
                                String sign = (String) parts.get(1);
                                String statusMsg = requestResponse.getStatusMsg();
                                if (statusMsg == null) {
                                    statusMsg = "cast control error";
                                }
                                PlaybackListener listenerCallback = RokuRemote.currentListener;
                                if (listenerCallback != null) {
                                    MediaRequest signedRequest = RokuRemote.currentRequest;
                                    if (Objects.equals(RokuRemote.currentMediaType, "1004") && Objects.equals(sign, signedRequest != null ? signedRequest.name : null)) {
                                        ThreadUtils.runOnMainThread(new ListenerNotifier(listenerCallback, statusMsg));
                                    }
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                case 46730194: {
                    if (requestType.equals("10012")) {
                        byte[] expected = Base64.decode("", 0);
                        if (Objects.equals(requestResponse.getResponse(), new String(expected, Charsets.UTF_8))) {
                            if (Objects.equals(requestResponse.getStatus(), "200")) {
                                Object lock = DeviceInfoParser.LOCK;
                                DeviceInfoParser parser = DeviceInfoParser.getInstance();
                                String contentData = requestResponse.getContentData();
                                // Defaults used when no content is sent or parsing fails: state
                                // "close", position and duration 0, plugin id "0", container
                                // "null".
                                PlaybackState playbackState = new PlaybackState();
                                String state = "close";
                                playbackState.state = "close";
                                long duration = 0L;
                                playbackState.position = 0L;
                                playbackState.duration = 0L;
                                playbackState.pluginId = "0";
                                String container = "null";
                                playbackState.container = "null";
                                if (contentData != null) {
                                    XmlParser xmlParser = (XmlParser) parser.xmlParser.getValue();
                                    byte[] bytes = contentData.getBytes(Charsets.UTF_8);
                                    String xml = new String(bytes, Charsets.UTF_8);
                                    long position = 0L;
                                    // Fields are read in order and kept as read, so if a later
                                    // step throws, for example Long.parseLong on non-numeric
                                    // position text, the values already read stay and the rest
                                    // keep their defaults.
                                    try {
                                        XmlNode root = xmlParser.parse(new StringReader(xml)).getRoot();
                                        state = DeviceInfoParser.getChildText(root, "state");
                                        pluginId = DeviceInfoParser.getChildText(root.getChild("plugin"), "");
                                        container = DeviceInfoParser.getChildText(root.getChild("format"), "container");
                                        String positionText = DeviceInfoParser.getNodeText(root.getChild("position"));
                                        // Empty position text gives 0; otherwise the text is
                                        // passed through replace before being parsed as a long.
                                        position = positionText.length() > 0 ? Long.parseLong(positionText.replace("", "")) : 0L;
                                        String durationText = DeviceInfoParser.getNodeText(root.getChild("duration"));
                                        // Empty duration text leaves duration at 0.
                                        if (durationText.length() > 0) {
                                            duration = Long.parseLong(durationText.replace("", ""));
                                        }
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                    playbackState.state = state;
                                    playbackState.pluginId = pluginId;
                                    playbackState.container = container;
                                    playbackState.position = position;
                                    playbackState.duration = duration;
                                }
                                // Every 200 response posts a state, filled from the XML when
                                // content is present.
                                ThreadUtils.runOnMainThread(new MediaStateTask(playbackState));
                            } else {
                                // A non-200 status posts a null state.
                                ThreadUtils.runOnMainThread(new MediaStateTask(null));
                            }
                        }
                        break;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Responses whose id contains the marker stop here; all others, including those already
        // routed above, are forwarded with tag 8 together with the device address and manager.
        boolean isUntracked = StringsKt.contains(requestResponse.getResponseId(), "", false);
        if (isUntracked) {
            return;
        }
        ThreadUtils.runOnMainThread(new DispatchRunnable(requestResponse, this.ipAddress, this.manager, 8));
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        // Set on the socket thread before any frame arrives, so the send methods start writing
        // once the handshake completes.
        this.manager.connected = true;
        String channelId = RokuRemote.channelId;
        // RokuRemote sends its own requests through the same socket the manager owns.
        RokuRemote.socket = this.manager.socket;
    }
}
