/*
 * HostnameVerifier that hands each check to the platform default verifier, so a hostname mismatch
 * is rejected whatever the kind. kind only decides whether VideoUrlUtils is touched first.
 */
package app.net;

import app.youtube.VideoUrlUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnames implements HostnameVerifier {
    /**
     * 0 verifies directly; any other value takes the default branch.
     */
    public final int kind;

    public AcceptAllHostnames(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        Object pattern;
        switch (this.kind) {
            case 0:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            default:
                // reading the field makes sure its holder class is initialised
                pattern = VideoUrlUtils.youtubeWatchPattern;
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
