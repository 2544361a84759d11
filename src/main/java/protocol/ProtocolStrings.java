package protocol;

import java.util.HashMap;

/**
 * Strings of the app's own cast-channel socket protocol. They are blanked in this tree: resolve
 * hands its text on unchanged, so the socket messages carry empty names.
 */
public final class ProtocolStrings {
    private ProtocolStrings() {
    }

    public static String resolve(String text) {
        return text;
    }

    /** A new message map holding the request name and its id. */
    public static HashMap newMessage(String requestId, String request) {
        HashMap<String, String> map = new HashMap<>();
        map.put(resolve(""), request);
        map.put(resolve("") + "-" + resolve(""), requestId);
        return map;
    }
}
