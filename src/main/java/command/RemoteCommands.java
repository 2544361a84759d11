package command;

import app.remote.PostCommandRequest;
import app.remote2.RemoteHelper;

/**
 * ECP commands sent to the TV at baseUrl (port 8060).
 */
public final class RemoteCommands {

    private RemoteCommands() {
    }

    /** POSTs baseUrl/keypress/key, e.g. key "Home". */
    public static void send(String baseUrl, String key) throws Exception {
        new RemoteHelper(1, new PostCommandRequest(baseUrl, key), null).fetchDeviceInfo();
    }
}
