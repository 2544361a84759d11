// Stand-in for a Roku TV (a device, not on this machine): plays one Roku on a loopback address, answering
// ECP over HTTP on port 8060 (keypress, launch, device-info, apps, icons, media-player, the description at /,
// input/15985 fetching the media it is told to play, the /ecp-session websocket of private listening: it checks the
// challenge answer, records set-av-sync-offset with its offsets, then streams RTP packets of Opus frames of a tone
// to the address it is given and takes control packets on UDP port 5150)
// and SSDP M-SEARCHes for roku:ecp on UDP port 1900, and records every request it received.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketAdapter;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.Handshakedata;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * One Roku. In a test: {@code RokuStandIn roku = RokuStandIn.open();} ... {@code roku.waitFor("POST /keypress/Home",
 * 5000)} ... {@code roku.stop();}. From a shell: {@code java standin.RokuStandIn [address] [name]} (prints what it
 * receives). The address is the system property {@value #ADDRESS_PROPERTY} (default 127.0.0.1); starting also points
 * the app's SSDP search (connectsdk.ssdp.address) at it. Records read "POST /keypress/Home", "GET /query/apps",
 * "M-SEARCH roku:ecp", ...
 */
public class RokuStandIn extends NanoHTTPD {
    public static final String ADDRESS_PROPERTY = "roku.standin.address";
    public static final int ECP_PORT = 8060;
    public static final int SSDP_PORT = 1900;
    /** UDP port of private listening's control packets (and where its RTP audio comes from). */
    public static final int AUDIO_PORT = 5150;
    /** The channels it has installed: ECP id to name. */
    public static final Map<String, String> APPS = new LinkedHashMap<>();

    static {
        APPS.put("12", "Netflix");
        APPS.put("837", "YouTube");
        APPS.put("13", "Prime Video");
        APPS.put("2285", "Hulu");
    }

    public final String host;
    public final String name;
    /** Everything received, oldest first. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** What it fetched when told to play: address to bytes (records read "FETCHED <address> <size>"). */
    public final Map<String, byte[]> fetched = new ConcurrentHashMap<>();
    /** Where the playing media is, in ms, as query/media-player answers while an app or a cast plays. */
    public volatile long position = 1000;
    public volatile long duration = 60000;
    /** Prints each record as it arrives when set (the shell run). */
    public volatile boolean echo;
    /** The key the challenge answer is worked out with: the app's (a test may set another to refuse it). */
    public volatile String ecpKey = "XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX";
    private volatile String activeApp;
    private final DatagramSocket ssdp;
    private final DatagramSocket audio;

    public RokuStandIn(String host, String name) throws Exception {
        super(host, ECP_PORT);
        this.host = host;
        this.name = name;
        ssdp = new DatagramSocket(null);
        ssdp.setReuseAddress(true);
        ssdp.bind(new InetSocketAddress(host, SSDP_PORT));
        Thread thread = new Thread(this::answerSearches, "RokuStandIn-SSDP");
        thread.setDaemon(true);
        thread.start();
        audio = new DatagramSocket(new InetSocketAddress(host, AUDIO_PORT));
        Thread control = new Thread(this::takeControlPackets, "RokuStandIn-5150");
        control.setDaemon(true);
        control.start();
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        System.setProperty("connectsdk.ssdp.address", host + ":" + SSDP_PORT);
    }

    /** A Roku named "Roku Stand-In" on the address of {@value #ADDRESS_PROPERTY} (default 127.0.0.1). */
    public static RokuStandIn open() throws Exception {
        return new RokuStandIn(System.getProperty(ADDRESS_PROPERTY, "127.0.0.1"), "Roku Stand-In");
    }

    public static void main(String[] args) throws Exception {
        RokuStandIn roku = new RokuStandIn(args.length > 0 ? args[0] : System.getProperty(ADDRESS_PROPERTY,
                "127.0.0.1"), args.length > 1 ? args[1] : "Roku Stand-In");
        roku.echo = true;
        System.out.println("RokuStandIn: ECP http://" + roku.host + ":" + ECP_PORT + "/, SSDP " + roku.host + ":"
                + SSDP_PORT);
        Thread.currentThread().join();
    }

    /** Polls until a record starting with prefix arrives; true if it did before the deadline. */
    public boolean waitFor(String prefix, long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        do {
            for (String line : received) {
                if (line.startsWith(prefix)) {
                    return true;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < deadline);
        return false;
    }

    @Override
    public void stop() {
        super.stop();
        ssdp.close();
        audio.close();
    }

    private void record(String line) {
        received.add(line);
        if (echo) {
            System.out.println("RokuStandIn received: " + line);
        }
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String query = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String lower = query.toLowerCase();
                if (!query.startsWith("M-SEARCH") || !(lower.contains("roku:ecp") || lower.contains("ssdp:all"))) {
                    continue;
                }
                record("M-SEARCH roku:ecp");
                byte[] answer = ("HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n"
                        + "USN: uuid:roku:ecp:" + serial() + "\r\nExt: \r\nServer: Roku/9.4.0 UPnP/1.0 Roku/9.4.0\r\n"
                        + "LOCATION: http://" + host + ":" + ECP_PORT + "/\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (Exception e) {
                // closed, or one bad packet: the loop condition decides
            }
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        String query = session.getQueryParameterString();
        record(session.getMethod() + " " + uri + (query == null || query.isEmpty() ? "" : "?" + query));
        if (uri.equals("/ecp-session") && "websocket".equalsIgnoreCase(session.getHeaders().get("upgrade"))) {
            return new EcpSession(session);
        }
        if (session.getMethod() == Method.POST) {
            try {
                session.parseBody(new HashMap<String, String>());
            } catch (Exception e) {
                // an unreadable body changes nothing
            }
        }
        Response response;
        if (session.getMethod() == Method.POST && uri.startsWith("/keypress/")) {
            response = text("");
        } else if (session.getMethod() == Method.POST && (uri.startsWith("/launch/") || uri.startsWith("/input/"))) {
            // input: Play on Roku (15985) told to play the u= address
            activeApp = uri.substring(uri.indexOf('/', 1) + 1);
            List<String> media = session.getParameters().get("u");
            if (media != null && !media.isEmpty()) {
                fetch(media.get(0));
            }
            response = text("");
        } else if (uri.equals("/")) {
            response = xml("<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0"
                    + "</minor></specVersion><device><deviceType>urn:roku-com:device:player:1-0</deviceType>"
                    + "<friendlyName>" + name + "</friendlyName><manufacturer>Roku</manufacturer>"
                    + "<modelName>Roku Express</modelName><modelNumber>3930X</modelNumber><serialNumber>" + serial()
                    + "</serialNumber><UDN>uuid:" + serial() + "</UDN></device></root>");
        } else if (uri.equals("/query/device-info")) {
            response = xml("<device-info><udn>" + serial() + "</udn><serial-number>" + serial() + "</serial-number>"
                    + "<device-id>" + serial() + "</device-id><vendor-name>Roku</vendor-name>"
                    + "<model-name>Roku Express</model-name><model-number>3930X</model-number>"
                    + "<friendly-device-name>" + name + "</friendly-device-name><is-tv>false</is-tv>"
                    + "<is-stick>false</is-stick><software-version>9.4.0</software-version>"
                    + "<software-build>4200</software-build><supports-find-remote>true</supports-find-remote>"
                    + "<supports-private-listening>true</supports-private-listening><power-mode>PowerOn</power-mode>"
                    + "</device-info>");
        } else if (uri.equals("/query/apps")) {
            StringBuilder apps = new StringBuilder("<apps>");
            for (Map.Entry<String, String> app : APPS.entrySet()) {
                apps.append("<app id=\"").append(app.getKey()).append("\" type=\"appl\" version=\"1.0.0\">")
                        .append(app.getValue()).append("</app>");
            }
            response = xml(apps.append("</apps>").toString());
        } else if (uri.startsWith("/query/icon/")) {
            byte[] png = icon(uri.substring("/query/icon/".length()));
            response = newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(png),
                    png.length);
        } else if (uri.equals("/query/media-player")) {
            String app = activeApp;
            response = xml(app == null ? "<player error=\"false\" state=\"close\"/>"
                    : "<player error=\"false\" state=\"play\"><plugin id=\"" + app + "\" name=\"" + APPS.get(app)
                    + "\"/><position>" + position + " ms</position><duration>" + duration + " ms</duration><is_live>false"
                    + "</is_live></player>");
        } else {
            response = newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "");
        }
        response.addHeader("Server", "Roku/9.4.0 UPnP/1.0 Roku/9.4.0");
        // No keep-alive: a client's pooled connection could outlive stop() and reach a stopped stand-in.
        response.closeConnection(true);
        return response;
    }

    /** Fetches what it was told to play (loopback addresses only), as a TV does, into {@link #fetched}. */
    private void fetch(String url) {
        Thread thread = new Thread(() -> {
            try {
                URL address = new URL(url);
                if (!InetAddress.getByName(address.getHost()).isLoopbackAddress()) {
                    record("FETCH refused " + url);
                    return;
                }
                try (InputStream in = address.openStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    fetched.put(url, bytes.toByteArray());
                    record("FETCHED " + url + " " + bytes.size());
                }
            } catch (Exception e) {
                record("FETCH failed " + url + " " + e);
            }
        }, "RokuStandIn-fetch");
        thread.setDaemon(true);
        thread.start();
    }

    /** Records each control packet as "UDP 5150 <size>". */
    private void takeControlPackets() {
        byte[] buffer = new byte[2048];
        while (!audio.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                audio.receive(packet);
                record("UDP " + AUDIO_PORT + " " + packet.getLength());
            } catch (Exception e) {
                // closed: the loop condition decides
            }
        }
    }

    /** Base64 SHA-1 of the challenge and the key, each hex digit d of the key taken as (24 - d) & 0xF. */
    private String answer(String challenge) throws Exception {
        StringBuilder key = new StringBuilder();
        for (char c : ecpKey.toCharArray()) {
            int d = Character.digit(c, 16);
            key.append(d < 0 || Character.isLowerCase(c) ? c
                    : Character.toUpperCase(Character.forDigit((24 - d) & 0xF, 16)));
        }
        byte[] digest = MessageDigest.getInstance("SHA-1").digest((challenge + key).getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(digest);
    }

    /**
     * Sends one second of a 440 Hz tone as RTP packets (version 2, payload type 97) of 20 ms Opus frames (8 kHz
     * stereo) from UDP port 5150 to the "ip:port" it is given (loopback only); records "RTP sent <count>".
     */
    private void streamTone(String devname) {
        try {
            InetSocketAddress to = new InetSocketAddress(devname.substring(0, devname.lastIndexOf(':')),
                    Integer.parseInt(devname.substring(devname.lastIndexOf(':') + 1)));
            if (!to.getAddress().isLoopbackAddress()) {
                record("RTP refused " + devname);
                return;
            }
            OpusEncoder encoder = new OpusEncoder(8000, 2, OpusApplication.OPUS_APPLICATION_AUDIO);
            short[] pcm = new short[160 * 2];
            byte[] packet = new byte[1500];
            int sent = 0;
            for (int n = 0; n < 50; n++) {
                for (int i = 0; i < 160; i++) {
                    pcm[2 * i] = pcm[2 * i + 1] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (n * 160 + i) / 8000));
                }
                int size = encoder.encode(pcm, 0, 160, packet, 12, packet.length - 12);
                ByteBuffer header = ByteBuffer.wrap(packet, 0, 12);
                header.put((byte) 0x80).put((byte) 97).putShort((short) n).putInt(n * 160).putInt(0x5EED);
                audio.send(new DatagramPacket(packet, 12 + size, to));
                sent++;
                Thread.sleep(20);
            }
            record("RTP sent " + sent);
        } catch (Exception e) {
            record("RTP failed " + e);
        }
    }

    /**
     * The /ecp-session websocket (Java-WebSocket's protocol engine over this connection): it sends the challenge,
     * answers authenticate (200 when the answer is right, else 401), query-audio-device and set-audio-output (which
     * starts the tone). Records read "WS open", "WS authenticate 200", "WS query-audio-device", "WS set-audio-output
     * 127.0.0.1:8420", "WS closed".
     */
    private class EcpSession extends Response {
        private final IHTTPSession session;
        private final String challenge = Long.toHexString(System.nanoTime());
        private OutputStream out;
        private boolean authenticated;

        EcpSession(IHTTPSession session) {
            super(Response.Status.SWITCH_PROTOCOL, null, null, 0);
            this.session = session;
            closeConnection(true);
        }

        @Override
        protected void send(OutputStream outputStream) {
            out = outputStream;
            WebSocketImpl socket = new WebSocketImpl(new WebSocketAdapter() {
                @Override
                public void onWebsocketOpen(WebSocket conn, Handshakedata handshake) {
                    record("WS open");
                    conn.send("{\"notify\":\"authenticate\",\"param-challenge\":\"" + challenge + "\",\"timestamp\":\""
                            + System.currentTimeMillis() + "\"}");
                }

                @Override
                public void onWebsocketMessage(WebSocket conn, String text) {
                    JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                    String request = message.get("request").getAsString();
                    String status = "200";
                    try {
                        if (request.equals("authenticate")) {
                            authenticated = message.get("param-response").getAsString().equals(answer(challenge));
                            status = authenticated ? "200" : "401";
                        } else if (!authenticated) {
                            status = "401";
                        }
                    } catch (Exception e) {
                        status = "500";
                    }
                    String devname = message.has("param-devname") ? message.get("param-devname").getAsString() : null;
                    String offsets = "";
                    for (String offset : new String[]{"pcm-offset", "dd-offset", "ddplus-offset"}) {
                        offsets += message.has(offset) ? " " + offset + "=" + message.get(offset).getAsString() : "";
                    }
                    record("WS " + request + (request.equals("authenticate") ? " " + status : "")
                            + (devname != null ? " " + devname : "") + offsets);
                    conn.send("{\"response\":\"" + request + "\",\"response-id\":\"" + message.get("request-id")
                            .getAsString() + "\",\"status\":\"" + status + "\",\"status-msg\":\""
                            + (status.equals("200") ? "OK" : "Unauthorized") + "\"}");
                    if (request.equals("set-audio-output") && status.equals("200")) {
                        Thread rtp = new Thread(() -> streamTone(devname), "RokuStandIn-RTP");
                        rtp.setDaemon(true);
                        rtp.start();
                    }
                }

                @Override
                public void onWebsocketMessage(WebSocket conn, ByteBuffer blob) {
                }

                @Override
                public void onWebsocketClose(WebSocket conn, int code, String reason, boolean remote) {
                }

                @Override
                public void onWebsocketClosing(WebSocket conn, int code, String reason, boolean remote) {
                }

                @Override
                public void onWebsocketCloseInitiated(WebSocket conn, int code, String reason) {
                }

                @Override
                public void onWebsocketError(WebSocket conn, Exception ex) {
                }

                @Override
                public void onWriteDemand(WebSocket conn) {
                    write((WebSocketImpl) conn);
                }

                @Override
                public InetSocketAddress getLocalSocketAddress(WebSocket conn) {
                    return new InetSocketAddress(host, ECP_PORT);
                }

                @Override
                public InetSocketAddress getRemoteSocketAddress(WebSocket conn) {
                    return null;
                }
            }, Collections.<Draft>singletonList(new Draft_6455()));
            StringBuilder handshake = new StringBuilder("GET /ecp-session HTTP/1.1\r\n");
            for (Map.Entry<String, String> header : session.getHeaders().entrySet()) {
                handshake.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
            socket.decode(ByteBuffer.wrap(handshake.append("\r\n").toString().getBytes(StandardCharsets.UTF_8)));
            byte[] buffer = new byte[4096];
            InputStream in = session.getInputStream();
            while (!socket.isClosed()) {
                try {
                    int n = in.read(buffer);
                    if (n < 0) {
                        break;
                    }
                    socket.decode(ByteBuffer.wrap(buffer, 0, n));
                } catch (SocketTimeoutException e) {
                    // idle while streaming: keep waiting
                } catch (Exception e) {
                    break;
                }
            }
            record("WS closed");
        }

        private synchronized void write(WebSocketImpl socket) {
            try {
                for (ByteBuffer data; (data = socket.outQueue.poll()) != null; ) {
                    byte[] bytes = new byte[data.remaining()];
                    data.get(bytes);
                    out.write(bytes);
                }
                out.flush();
            } catch (Exception e) {
                // the phone went away: the read loop ends
            }
        }
    }

    private String serial() {
        return "STANDIN" + Integer.toHexString(host.hashCode()).toUpperCase();
    }

    /** A small square in a colour of its own per app id. */
    private static byte[] icon(String id) {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, 0x404040 | (id.hashCode() & 0xbfbfbf));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (Exception e) {
            // in-memory write: does not fail
        }
        return out.toByteArray();
    }

    private static Response text(String body) {
        return newFixedLengthResponse(Response.Status.OK, "text/plain", body);
    }

    private static Response xml(String body) {
        return newFixedLengthResponse(Response.Status.OK, "text/xml; charset=utf-8", "<?xml version=\"1.0\" "
                + "encoding=\"UTF-8\" ?>" + body);
    }
}
