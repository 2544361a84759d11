package command;

import android.net.Uri;

import app.remote.PostCommandRequest;
import app.remote2.RemoteHelper;

/**
 * ECP commands sent to the TV at baseUrl (port 8060).
 */
public final class RemoteCommands {

    private RemoteCommands() {
    }

    /**
     * Types text on the TV: one POST baseUrl/keypress/Lit_c per character c, URL-encoded. An
     * already escaped "%XX" (the keyboard sends a space as "%20") goes as it is.
     */
    public static void send(String baseUrl, String text) throws Exception {
        for (int i = 0, n; i < text.length(); i += n) {
            boolean escaped = text.charAt(i) == '%' && i + 2 < text.length()
                    && Character.digit(text.charAt(i + 1), 16) >= 0 && Character.digit(text.charAt(i + 2), 16) >= 0;
            n = escaped ? 3 : Character.charCount(text.codePointAt(i));
            String c = text.substring(i, i + n);
            new RemoteHelper(1, new PostCommandRequest(baseUrl, "Lit_" + (escaped ? c : Uri.encode(c))), null).fetchDeviceInfo();
        }
    }
}
