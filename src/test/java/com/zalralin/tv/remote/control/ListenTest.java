package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.AudioFormat;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusEncoder;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowWifiInfo;

import app.activity.helper.WifiRemoteListener;
import app.roku.remote.RokuConnection;
import app.roku.remote.UdpListenerTask;
import app.util2.AppUtils;
import app.util2.ThreadUtils;
import standin.RokuStandIn;

import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

/** Private listening, the TV's sound played on the phone, against the Roku stand-in. */
public class ListenTest extends AppTest {
    /**
     * Opened fresh before each test and stopped after it.
     */
    private RokuStandIn roku;
    /** The peak level of each block the app wrote to its AudioTrack. */
    private final List<Integer> written = new CopyOnWriteArrayList<>();
    /**
     * Held in a field so that stopTv removes the very listener startTv added; a second this::heard
     * would be a different object.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener track = this::heard;

    @Before
    public void startTv() throws Exception {
        roku = RokuStandIn.open();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setNetworkCountryIso("fr");
        shadowOf(phone).setSimCountryIso("fr");
        resetPlan();
        // The phone's Wi-Fi address (where the TV is told to send its sound) is the stand-in's loopback address.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(roku.host));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(info);
        // From here every AudioTrack write in the process reaches heard, until stopTv removes the
        // listener.
        ShadowAudioTrack.addAudioDataListener(track);
    }

    @After
    public void stopTv() {
        // The listener is registered statically, so it is removed here or it would outlive this
        // test.
        ShadowAudioTrack.removeAudioDataListener(track);
        roku.stop();
    }

    @Test
    public void theHeadphoneButtonPlaysTheTvsSoundAndStopsIt() throws Exception {
        WifiRemoteActivity remote = openConnected(roku.host);
        click(remote.findViewById(R.id.iv_wifi_remote_control_listen));
        assertEquals(R.drawable.ic_listen_on, icon(remote));
        assertTrue(roku.received.toString(), until(() -> roku.received.contains("RTP sent 50")));
        assertTrue(roku.received.contains("WS authenticate 200"));
        assertTrue(roku.received.contains("WS query-audio-device"));
        // The TV is told to stream to the phone's Wi-Fi address, which startTv set to roku.host,
        // on port 8420.
        assertTrue(roku.received.contains("WS set-audio-output " + roku.host + ":8420"));
        // Control packets reach UDP port 5150 with the length of the app's encoded key of kind 1.
        assertTrue("control packets to 5150", roku.received.contains("UDP 5150 " + keyLength(1)));
        // A peak above 2000 means real sound reached an AudioTrack, not silence.
        assertTrue("a tone above silence", until(() -> written.stream().anyMatch(peak -> peak > 2000)));
        RokuConnection connection = RokuConnection.getInstance();
        // While streaming, the connection holds both its wake lock and its Wi-Fi lock.
        assertTrue(connection.isStreaming() && connection.wakeLock.isHeld() && connection.wifiLock.isHeld());

        // Zeroing lastClickTime lets the second click past the tap guard, which would otherwise
        // drop a click this soon after the first.
        AppUtils.lastClickTime = 0;
        click(remote.findViewById(R.id.iv_wifi_remote_control_listen));
        assertTrue(until(() -> roku.received.contains("WS closed")));
        assertFalse(connection.isStreaming());
        // Stopping drops the wake lock field as well, so null is expected, not merely an unheld
        // lock.
        assertNull(connection.wakeLock);
        assertEquals(R.drawable.ic_listen_off, icon(remote));
    }

    @Test
    public void aWrongChallengeAnswerIsRefusedAndListeningEnds() throws Exception {
        roku.ecpKey = "00000000-0000-0000-0000-000000000000";
        WifiRemoteActivity remote = openConnected(roku.host);
        click(remote.findViewById(R.id.iv_wifi_remote_control_listen));
        assertTrue(until(() -> roku.received.contains("WS closed")));
        assertTrue(roku.received.contains("WS authenticate 401"));
        assertFalse(roku.received.contains("WS query-audio-device"));
        // The icon turns off after the close, so it is polled rather than read once.
        assertTrue(until(() -> icon(remote) == R.drawable.ic_listen_off));
        // Both sockets are cleared, so no half-open session is left.
        assertNull(RokuConnection.getInstance().webSocket);
        assertNull(RokuConnection.getInstance().udpSocket);
    }

    /** The connection with a UDP socket and an empty packet ring, as a listening session has them. */
    private RokuConnection ring() throws Exception {
        RokuConnection connection = RokuConnection.getInstance();
        connection.udpSocket = new DatagramSocket(0, InetAddress.getByName(roku.host));
        connection.audioPackets = new byte[2048][];
        return connection;
    }

    @Test
    public void theRingPlaysInSlotOrderAndALatePacketHoldsPlayback() throws Exception {
        WifiRemoteActivity remote = openConnected(roku.host);
        RokuConnection connection = ring();
        byte[][] packets = tone(4);
        // Slot 2's packet comes after slot 3's.
        connection.audioPackets[0] = packets[0];
        connection.audioPackets[1] = packets[1];
        connection.audioPackets[3] = packets[3];
        // The task plays the ring's slots in order on a background thread.
        ThreadUtils.runInBackground(new UdpListenerTask(connection, new WifiRemoteListener(remote, 4), 1));
        // Slots 0 and 1 play, giving two writes.
        assertTrue(until(() -> written.size() == 2));
        // Gives the player 200 ms in which it could skip past empty slot 2; the next assertion
        // shows it did not.
        Thread.sleep(200);
        assertEquals("playback waits at the empty slot", 2, written.size());
        // Slot 3 is still held, neither dropped nor played past the gap.
        assertNotNull(connection.audioPackets[3]);
        // Filling the gap lets slots 2 and 3 play.
        connection.audioPackets[2] = packets[2];
        assertTrue(until(() -> written.size() == 4));
        // A played slot is cleared, so slot 3 is null once it has played.
        assertNull("each slot plays once", connection.audioPackets[3]);

        // Disconnecting closes the socket, which ends the player and turns the listen icon off.
        connection.disconnect();
        assertTrue("the player ends with the socket",
                until(() -> icon(remote) == R.drawable.ic_listen_off));
    }

    @Test
    public void aHeaderExtensionIsNotPlayedAsSound() throws Exception {
        WifiRemoteActivity remote = openConnected(roku.host);
        RokuConnection connection = ring();
        byte[][] packets = tone(4);
        // Each rebuilt packet is 8 bytes longer: byte 0 becomes 0x90, bytes 1 to 11 of the header
        // are copied, then come the 4-byte extension header and its one word, then the Opus frame
        // from byte 12 of the original.
        for (int i = 0; i < packets.length; i++) {
            // The X bit, then after the fixed header an extension of one 32-bit word (profile, length 1, the word).
            connection.audioPackets[i] = ByteBuffer.allocate(packets[i].length + 8).put((byte) 0x90)
                    .put(packets[i], 1, 11).putShort((short) 0xBEDE).putShort((short) 1).putInt(0x10203040)
                    .put(packets[i], 12, packets[i].length - 12).array();
        }
        ThreadUtils.runInBackground(new UdpListenerTask(connection, new WifiRemoteListener(remote, 4), 1));
        assertTrue("every packet plays", until(() -> written.size() == 4));
        // What played is the tone's audio alone: the same as its Opus frames decoded here.
        List<Integer> played = new ArrayList<>(written);
        written.clear();
        // A fresh decoder at 8 kHz stereo matches how tone encoded, so equal peaks show the app
        // decoded the frame after the extension and not the extension words.
        OpusDecoder decoder = new OpusDecoder(8000, 2);
        for (byte[] packet : packets) {
            // Room for 960 samples per channel at 4 bytes each (two 16-bit channels); decode
            // returns samples per channel, 160 for a 20 ms frame, so samples * 4 bytes are kept.
            byte[] pcm = new byte[960 * 4];
            int samples = decoder.decode(packet, 12, packet.length - 12, pcm, 0, 960, false);
            // heard ignores its track and format, so null is passed for both.
            heard(null, Arrays.copyOf(pcm, samples * 4), null);
        }
        assertEquals(written, played);
    }

    @Test
    public void pluggingHeadphonesInStartsListeningAndUnpluggingStopsIt() throws Exception {
        WifiRemoteActivity remote = openConnected(roku.host);
        RokuConnection connection = RokuConnection.getInstance();
        remote.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG));
        idle();
        assertFalse("no state: ignored", roku.received.contains("GET /ecp-session"));
        // State 1 starts listening; the wait also covers the wake lock being taken.
        remote.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        assertTrue(until(() -> connection.isStreaming() && connection.wakeLock != null));
        // State 0 stops listening, and both locks are dropped.
        remote.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        assertTrue(until(() -> roku.received.contains("WS closed")));
        assertFalse(connection.isStreaming());
        assertNull(connection.wakeLock);
        assertNull(connection.wifiLock);
        assertEquals(R.drawable.ic_listen_off, icon(remote));
    }

    /**
     * Reads data as 16-bit little-endian samples and keeps the largest magnitude; an odd last byte
     * is skipped and empty data gives 0. For bytes 0x30, 0xF8 the sample is (short) 0xF830 =
     * -2000, so the peak is 2000.
     */
    private void heard(AudioTrack audioTrack, byte[] data, AudioFormat format) {
        int peak = 0;
        for (int i = 0; i + 1 < data.length; i += 2) {
            peak = Math.max(peak, Math.abs((short) ((data[i] & 0xff) | (data[i + 1] << 8))));
        }
        written.add(peak);
    }

    /**
     * Resource id the listen key's drawable was created from, or 0 when it has none, so tests can
     * compare it with ic_listen_on and ic_listen_off.
     */
    private static int icon(WifiRemoteActivity remote) {
        ImageView listen = remote.findViewById(R.id.iv_wifi_remote_control_listen);
        return listen.getDrawable() == null ? 0 : shadowOf(listen.getDrawable()).getCreatedFromResId();
    }

    /** Length of the app's control packet of the given kind. */
    private static int keyLength(int kind) {
        // Uses the app's own encoder, so the expected length follows whatever the app sends.
        return app.roku.remote.RtpAudioHelper.getInstance().getEncodedKey(kind).length;
    }

    /** RTP packets of 20 ms Opus frames of a tone, 8 kHz stereo. */
    private static byte[][] tone(int count) throws Exception {
        OpusEncoder encoder = new OpusEncoder(8000, 2, OpusApplication.OPUS_APPLICATION_AUDIO);
        byte[][] packets = new byte[count][];
        short[] pcm = new short[320];
        for (int n = 0; n < count; n++) {
            for (int i = 0; i < 320; i++) {
                pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (n * 160 + i / 2) / 8000));
            }
            byte[] frame = new byte[1500];
            int size = encoder.encode(pcm, 0, 160, frame, 0, frame.length);
            // A 12-byte RTP header: 0x80 is version 2 with no padding, extension or CSRC, then
            // payload type 97, sequence n, timestamp n * 160 and SSRC 1, followed by the Opus
            // frame.
            packets[n] = ByteBuffer.allocate(12 + size).put((byte) 0x80).put((byte) 97).putShort((short) n)
                    .putInt(n * 160).putInt(1).put(frame, 0, size).array();
        }
        return packets;
    }
}
