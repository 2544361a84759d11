/*
 * Keeps one shared session with a TV: an OkHttp WebSocket to port 8060 at /ecp-session for
 * control, a UDP socket on port 8420 for audio, wake and Wi-Fi locks, and a 2048-slot ring of
 * received packets. connect opens the WebSocket, and RokuWebSocketListener then steps through the
 * exchange, calling respondToChallenge, then sendAudioOutputRequest, then starting UdpListenerTask
 * and acquireLocks. The receiving task fills audioPackets and starts a second task that runs
 * playAudioStream, which Opus-decodes the same slots into an AudioTrack. On an error the methods
 * refresh the UI through the listener and call disconnect, which closes everything and resets the
 * counters.
 */
package app.roku.remote;

import app.dispatch2.DispatchRunnable2;

import app.activity.helper.WifiRemoteListener;

import analytics.BaseApplication;
import app.cast.remote.CastMediaHelper;
import app.util2.ThreadUtils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import com.zalralin.tv.remote.control.roku.listen.model.SetAudioOutputRequest;
import com.zalralin.tv.remote.control.roku.listen.model.WsAuthRequest;
import com.zalralin.tv.remote.control.roku.listen.model.WsConnectResponse;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.theeasiestway.opus.Constants;
import com.theeasiestway.opus.Opus;

import java.net.DatagramSocket;
import java.nio.ByteBuffer;

import com.google.gson.Gson;
import network.NetworkUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class RokuConnection {
    /**
     * Gson used for every request and message; each sending method checks that it is non-null
     * before use.
     */
    public Gson jsonMapper;
    /**
     * Null when no session is open; disconnect closes and clears it, and the send paths treat null
     * as a reason to disconnect.
     */
    public WebSocket webSocket;
    public static RokuConnection instance;
    public String host;
    public String deviceName;
    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;
    /**
     * Both background loops run only while this socket is non-null and open, so closing it in
     * disconnect is what stops receiving and playback.
     */
    public DatagramSocket udpSocket;
    /**
     * Next ring slot the receiver writes, wrapping from 2047 to 0; it also decides when control
     * packets go to port 5150.
     */
    public int packetCounter;
    /**
     * 0 until the second control packet is sent at packet count 9, then 1 for the periodic
     * packets.
     */
    public int streamState;
    /**
     * Ring of 2048 raw datagrams: the receiver stores at packetCounter, and the playback loop
     * reads in order and clears each slot once played.
     */
    public byte[][] audioPackets;
    /**
     * Set when the first packet is stored, so the playback task is started once per stream;
     * disconnect clears it.
     */
    public boolean started;
    public Opus opusDecoder;

    /**
     * Waits a second so that packets are already in the ring, then plays slots in order from slot
     * 0. Each non-null slot's RTP payload is Opus-decoded into 16-bit PCM, written to the track
     * and cleared, and an empty slot is checked again at once without waiting. The loop ends when
     * the UDP socket is closed or null, or on an exception; both paths refresh the UI, and the
     * finally block releases the track.
     */
    public static void playAudioStream(RokuConnection connection, WifiRemoteListener listener) {
        AudioTrack audioTrack = null;
        try {
            Thread.sleep(1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the builder path is used with session id 1, and the volume is raised
                // to the maximum only on this branch.
                audioTrack = new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(8000).setChannelMask(AudioFormat.CHANNEL_IN_STEREO).build()).setSessionId(1).setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()).build();
                audioTrack.play();
                audioTrack.setVolume(AudioTrack.getMaxVolume());
            } else {
                // Older path: the same 8 kHz 16-bit stereo format through the constructor, with a
                // 2048-byte buffer.
                audioTrack = new AudioTrack(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build(), new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(8000).setChannelMask(AudioFormat.CHANNEL_IN_STEREO).build(), 2048, 2, 1);
                audioTrack.play();
            }

            connection.opusDecoder = new Opus();
            // 8 kHz stereo, as the AudioTrack above plays it.
            connection.opusDecoder.decoderInit(Constants.SampleRate._8000(), Constants.Channels.stereo());
            // This loop's own read index, separate from packetCounter, so playback trails the
            // receiver by however many slots are filled.
            int packetCount = 0;
            byte[] pcmData;
            do {
                if (connection.audioPackets[packetCount] != null) {
                    byte[] pcmBuffer = app.roku.remote.RtpAudioHelper.getInstance().parseRtpPayload(ByteBuffer.wrap(connection.audioPackets[packetCount]));
                    // Locked on the connection because disconnect is synchronized on it and
                    // releases the decoder; this keeps decode and release from overlapping.
                    synchronized (connection) {
                        pcmData = connection.opusDecoder.decode(pcmBuffer, Constants.FrameSize._960());
                    }
                    if (pcmData != null) audioTrack.write(pcmData, 0, pcmData.length);
                    // A cleared slot makes the loop wait there until the receiver wraps around and
                    // fills it again 2048 packets later.
                    connection.audioPackets[packetCount] = null;
                    ++packetCount;
                    // Wraps at the ring size allocated in UdpListenerTask.
                    if (packetCount == 2048) packetCount = 0;
                }
            } while (connection.udpSocket != null && !connection.udpSocket.isClosed());

            listener.refreshOnUiThread();
        } catch (Exception e) {
            e.getMessage();
            listener.refreshOnUiThread();
        } finally {
            if (audioTrack != null) audioTrack.release();
        }
    }

    /**
     * Creates a new partial wake lock and a full-mode Wi-Fi lock, both tagged "roku:remote",
     * replacing any earlier references, and acquires each one unless it is already held. It is
     * called once the device accepts set-audio-output, and releaseLocks undoes it.
     */
    public static void acquireLocks(RokuConnection connection, WifiRemoteActivity activity) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        connection.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "roku:remote");
        WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        connection.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "roku:remote");
        if (!connection.wakeLock.isHeld()) connection.wakeLock.acquire();
        if (!connection.wifiLock.isHeld()) connection.wifiLock.acquire();
    }

    /**
     * Asks the device to send audio to the phone's Wi-Fi address (CastMediaHelper.getWifiIpAddress) with
     * ":8420" appended. That port must match the one bound in UdpListenerTask.
     */
    public static void sendAudioOutputRequest(RokuConnection connection, WifiRemoteListener listener, WifiRemoteActivity activity) {
        // A missing mapper or socket, or no network, ends the session instead of sending.
        if (connection.jsonMapper != null && connection.webSocket != null && NetworkUtils.isConnected(activity)) {
            try {
                SetAudioOutputRequest audioRequest = new SetAudioOutputRequest();
                audioRequest.setRequestId("1");
                audioRequest.setDeviceName(CastMediaHelper.getWifiIpAddress(BaseApplication.context).concat(":8420"));
                connection.webSocket.send(connection.jsonMapper.toJson(audioRequest));
            } catch (Exception e) {
                listener.refreshOnUiThread();
                connection.disconnect();
            }
        } else {
            listener.refreshOnUiThread();
            connection.disconnect();
        }
    }

    /**
     * Answers the device's challenge by reading the raw message as WsConnectResponse. Its notify
     * value is echoed as the request name, and its challenge is hashed by
     * RtpAudioHelper.hashChallenge into the response parameter, with request id "28". The return
     * after sending skips the failure handling below; a parse or send exception, or a missing Gson
     * or socket, refreshes the UI and disconnects.
     */
    public static void respondToChallenge(RokuConnection connection, String responseJson, WifiRemoteListener listener) {
        if (connection.jsonMapper != null && connection.webSocket != null) {
            try {
                WsConnectResponse response = (WsConnectResponse) connection.jsonMapper.fromJson(responseJson, WsConnectResponse.class);
                WsAuthRequest authRequest = new WsAuthRequest();
                authRequest.setRequestId("28");
                authRequest.setRequest(response.getNotify());
                authRequest.setParamResponse(app.roku.remote.RtpAudioHelper.getInstance().hashChallenge(response.getParamChallenge()));
                String authJson = connection.jsonMapper.toJson(authRequest);
                connection.webSocket.send(authJson);
                return;
            } catch (Exception e) {
                listener.refreshOnUiThread();
                connection.disconnect();
            }
        } else {
            listener.refreshOnUiThread();
            connection.disconnect();
        }

    }

    /**
     * Synchronized so that only one instance is ever created. jsonMapper always ends up as a fresh
     * Gson.
     */
    public static synchronized RokuConnection getInstance() {
        if (instance == null) {
            RokuConnection connection = new RokuConnection();
            connection.packetCounter = 0;
            connection.streamState = 0;
            connection.started = false;
            connection.deviceName = "";
            connection.host = "";
            if (connection.jsonMapper == null) connection.jsonMapper = new Gson();
            connection.jsonMapper = new Gson();
            instance = connection;
        }

        return instance;
    }

    /**
     * True while the UDP socket is open, the same condition that keeps the receive and playback
     * loops running.
     */
    public boolean isStreaming() {
        return udpSocket != null && !udpSocket.isClosed();
    }

    /**
     * Tears the session down in order and resets the counters, so the next set-audio-output starts
     * at slot 0 in streamState 0. All steps share one try, so an exception prints its trace and
     * skips the remaining steps.
     */
    public synchronized void disconnect() {
        try {
            if (webSocket != null) {
                // Reason "ic" tells RokuWebSocketListener.onClosed that the close is deliberate,
                // so it does not call disconnect again.
                webSocket.close(4999, "ic");
                webSocket = null;
            }

            // Runs before the UDP socket is closed, because releaseLocks schedules
            // DispatchRunnable2 only while that socket is still open.
            releaseLocks();
            if (udpSocket != null) {
                // Closing the socket makes the pending receive in UdpListenerTask fail, and the
                // playback loop ends at its next check.
                udpSocket.close();
                udpSocket = null;
            }

            if (opusDecoder != null) {
                opusDecoder.decoderRelease();
                opusDecoder = null;
            }

            audioPackets = null;
            started = false;
            packetCounter = 0;
            streamState = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a host is set and the UDP socket is open, this schedules DispatchRunnable2 with 17 on a
     * background thread. It then releases whichever locks are held and clears both references, so
     * a later acquireLocks starts fresh.
     */
    public void releaseLocks() {
        if (!TextUtils.isEmpty(host)) {
            if (udpSocket != null && !udpSocket.isClosed()) ThreadUtils.runInBackground(new DispatchRunnable2(this, 17));
        }
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        wakeLock = null;
        if (wifiLock != null && wifiLock.isHeld()) wifiLock.release();
        wifiLock = null;
    }

    /**
     * Calls disconnect first to drop any earlier sockets, locks and decoder, then stores the host
     * and name. An empty or null host skips the request and only refreshes the UI. OkHttp opens
     * the WebSocket asynchronously, so this returns at once, and all further steps run in
     * RokuWebSocketListener callbacks.
     */
    public void connect(WifiRemoteActivity activity, String deviceName, String host, WifiRemoteListener listener) {
        this.disconnect();
        this.host = host;
        this.deviceName = deviceName;
        if (!TextUtils.isEmpty(host)) {
            try {
                // The handshake headers request the "ecp-2" subprotocol, with a key from
                // generateWebSocketKey.
                Request request = new Request.Builder().url("http://" + host + ":8060/ecp-session").addHeader("Sec-WebSocket-Origin", "Android").addHeader("Sec-WebSocket-Protocol", "ecp-2").addHeader("Upgrade", "websocket").addHeader("Connection", "Upgrade").addHeader("Sec-WebSocket-Key", RtpAudioHelper.getInstance().generateWebSocketKey()).addHeader("Sec-WebSocket-Version", "13").addHeader("User-Agent", "okhttp/3.12.12").build();
                this.webSocket = new OkHttpClient().newWebSocket(request, new RokuWebSocketListener(this, listener, activity));
            } catch (Exception e) {
                listener.refreshOnUiThread();
            }

        } else {
            listener.refreshOnUiThread();
        }
    }
}
