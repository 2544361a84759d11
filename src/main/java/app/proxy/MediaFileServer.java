package app.proxy;

import android.os.Environment;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;

/**
 * The phone's media server that cast URLs name (CastMediaHelper.toServerUrl): port 10000 on the
 * Wi-Fi address, serving each file of external storage at its path below the storage root.
 */
public final class MediaFileServer extends NanoHTTPD {
    public static final int PORT = 10000;
    public static MediaFileServer instance;
    public final String host;
    public volatile File root;

    public MediaFileServer(String host) {
        super(host, PORT);
        this.host = host;
    }

    /** Starts the server on host unless it already runs there; a failed start leaves none. */
    public static synchronized void ensureStarted(String host) {
        if (instance == null || !instance.isAlive() || !instance.host.equals(host)) {
            stopInstance();
            try {
                MediaFileServer server = new MediaFileServer(host);
                server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
                instance = server;
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (instance != null) {
            instance.root = Environment.getExternalStorageDirectory();
        }
    }

    public static synchronized void stopInstance() {
        if (instance != null) {
            instance.stop();
        }
        instance = null;
    }

    @Override
    public Response serve(IHTTPSession session) {
        File file = new File(root, session.getUri());
        try {
            // Paths that leave the storage root or name no file are not found.
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath()) || !file.isFile()) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
            }
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()),
                    new FileInputStream(file), file.length());
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "");
        }
    }
}
