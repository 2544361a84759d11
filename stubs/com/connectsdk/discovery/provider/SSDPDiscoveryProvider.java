// Stand-in for ConnectSDK (not served): finds Roku devices with an SSDP M-SEARCH (ST roku:ecp).
package com.connectsdk.discovery.provider;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike the ConnectSDK provider, which searches over a multicast socket for the filters of every
 * registered service, this one sends only an ST roku:ecp M-SEARCH to address (or the property)
 * from a plain DatagramSocket, repeating it every rescanMillis on a daemon thread until stop
 * closes the socket.
 */
public class SSDPDiscoveryProvider {
    /** System property that overrides {@link #address} ("host:port"), e.g. 127.0.0.1:1900 in tests. */
    public static final String ADDRESS_PROPERTY = "connectsdk.ssdp.address";
    /** Where the M-SEARCH goes: the SSDP multicast group by default. */
    public static String address = "239.255.255.250:1900";
    /** Pause between two searches while running. */
    public static long rescanMillis = 10000L;

    private final DiscoveryManager manager;
    private volatile DatagramSocket socket;

    public SSDPDiscoveryProvider(DiscoveryManager manager) {
        this.manager = manager;
    }

    public synchronized void start() {
        if (socket != null) {
            return;
        }
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(1000);
        } catch (Exception e) {
            return;
        }
        final DatagramSocket s = socket;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                search(s);
            }
        }, "SSDPDiscovery");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    private void search(DatagramSocket s) {
        long nextSearch = 0;
        byte[] buffer = new byte[2048];
        while (!s.isClosed()) {
            try {
                if (System.currentTimeMillis() >= nextSearch) {
                    String target = System.getProperty(ADDRESS_PROPERTY, address);
                    int colon = target.lastIndexOf(':');
                    byte[] query = ("M-SEARCH * HTTP/1.1\r\nHOST: " + target + "\r\nMAN: \"ssdp:discover\"\r\n"
                            + "ST: roku:ecp\r\nMX: 3\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                    s.send(new DatagramPacket(query, query.length, InetAddress.getByName(target.substring(0, colon)),
                            Integer.parseInt(target.substring(colon + 1))));
                    nextSearch = System.currentTimeMillis() + rescanMillis;
                }
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                s.receive(packet);
                onAnswer(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
            } catch (SocketTimeoutException e) {
                // no answer this second; search again when due
            } catch (Exception e) {
                if (!s.isClosed()) {
                    nextSearch = System.currentTimeMillis() + rescanMillis;
                }
            }
        }
    }

    /** Makes a device from an answer whose ST is roku:ecp, named from its LOCATION description. */
    private void onAnswer(String answer) {
        // An answer counts if it mentions roku:ecp anywhere and has a LOCATION header; the names
        // come from a regex over the description XML rather than an XML parser.
        Matcher location = Pattern.compile("(?im)^LOCATION:\\s*(\\S+)").matcher(answer);
        if (!answer.toLowerCase().contains("roku:ecp") || !location.find()) {
            return;
        }
        try {
            URL url = new URL(location.group(1));
            int port = url.getPort() < 0 ? 8060 : url.getPort();
            String friendlyName = "Roku";
            String modelName = "";
            try {
                java.net.URLConnection connection = url.openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                InputStream in = connection.getInputStream();
                String xml = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                in.close();
                friendlyName = tag(xml, "friendlyName", friendlyName);
                modelName = tag(xml, "modelName", modelName);
            } catch (Exception e) {
                // no description: keep the default names
            }
            manager.onDeviceFound(new ConnectableDevice(url.getHost(), port, friendlyName, modelName));
        } catch (Exception e) {
            // malformed LOCATION: ignore the answer
        }
    }

    private static String tag(String xml, String name, String fallback) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : fallback;
    }
}
