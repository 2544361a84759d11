/*
 * Runs one of two background jobs chosen by mode: 0 receives the audio stream, and any other value
 * runs RokuConnection.playAudioStream. The receiver binds port 8420, the port that
 * sendAudioOutputRequest gives the device, and stores each datagram in the shared 2048-slot ring
 * at packetCounter. It starts a mode-1 playback task when the first packet is stored, and sends
 * control packets to the host on port 5150 at fixed packet counts. It runs until disconnect closes
 * the socket.
 */
package app.roku.remote;

import app.activity.helper.WifiRemoteListener;

import app.util2.ThreadUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class UdpListenerTask implements Runnable {

    public final int mode;
    public final RokuConnection client;
    public final WifiRemoteListener callback;

    public UdpListenerTask(RokuConnection client, WifiRemoteListener callback, int mode) {
        this.mode = mode;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0 -> {
                WifiRemoteListener listener = callback;
                RokuConnection client = this.client;
                try {
                    // Any earlier socket is closed first so port 8420 can be bound again.
                    if (client.udpSocket != null) {
                        client.udpSocket.close();
                        client.udpSocket = null;
                    }

                    client.udpSocket = new DatagramSocket(8420);
                    // One 2048-byte buffer is reused for every receive, so each datagram is copied
                    // out before the next one overwrites it.
                    byte[] packet = new byte[2048];
                    client.audioPackets = new byte[2048][];
                    DatagramPacket datagram = new DatagramPacket(packet, packet.length);
                    client.udpSocket.receive(datagram);
                    while (client.udpSocket != null && !client.udpSocket.isClosed()) {
                        client.udpSocket.receive(datagram);
                        int bufferSize = datagram.getLength();
                        byte[] data = new byte[bufferSize];
                        System.arraycopy(packet, 0, data, 0, bufferSize);
                        client.audioPackets[client.packetCounter] = data;
                        if (!client.started) {
                            client.started = true;
                            ThreadUtils.runInBackground(new UdpListenerTask(client, listener, 1));
                        }

                        // Control packets go back to the device on port 5150 at fixed packet counts
                        if (client.streamState == 0) {
                            // Count 3 sends key 1, and count 9 sends key 2 and moves to
                            // streamState 1.
                            if (client.packetCounter == 3) {
                                byte[] keyData = app.roku.remote.RtpAudioHelper.getInstance().getEncodedKey(1);
                                DatagramPacket p2 = new DatagramPacket(keyData, keyData.length, InetAddress.getByName(client.host), 5150);
                                client.udpSocket.send(p2);
                            } else if (client.packetCounter == 9) {
                                byte[] keyData = app.roku.remote.RtpAudioHelper.getInstance().getEncodedKey(2);
                                DatagramPacket p2 = new DatagramPacket(keyData, keyData.length, InetAddress.getByName(client.host), 5150);
                                client.udpSocket.send(p2);
                                client.streamState = 1;
                            }
                        } else {
                            // In state 1, key 3 goes out at every multiple of 30: 0, 30, ...,
                            // 2040, then 0 again after the wrap, only 8 packets later.
                            if ((client.packetCounter % 30) == 0) {
                                byte[] keyData = app.roku.remote.RtpAudioHelper.getInstance().getEncodedKey(3);
                                DatagramPacket p2 = new DatagramPacket(keyData, keyData.length, InetAddress.getByName(client.host), 5150);
                                client.udpSocket.send(p2);
                            }
                        }

                        client.packetCounter++;
                        // Wraps at the ring size, matching the read index in playAudioStream.
                        if (client.packetCounter == 2048) client.packetCounter = 0;
                    }

                    listener.refreshOnUiThread();
                } catch (Exception e) {
                    // Closing the socket in disconnect makes receive throw, so a normal shutdown
                    // also ends here and calls disconnect again.
                    e.getMessage();
                    listener.refreshOnUiThread();
                    client.disconnect();
                }
            }
            // Any mode other than 0 plays audio; the receiver starts it with 1.
            default -> RokuConnection.playAudioStream(client, callback);
        }
    }
}
