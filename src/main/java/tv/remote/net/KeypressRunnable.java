/*
 * Sends one remote key over HTTP. It maps the key code to its name with RokuApi.keyName, wraps the
 * base URL and name in a POST command request, runs it through RemoteHelper and swallows any
 * failure, so the caller gets no result.
 */
package tv.remote.net;

import app.remote.PostCommandRequest;
import app.remote2.RemoteHelper;

public final class KeypressRunnable implements Runnable {
    public final int keyCode;

    public KeypressRunnable(int keyCode) {
        this.keyCode = keyCode;
    }

    @Override
    public final void run() {
        int key = this.keyCode;
        try {
            String URL = RokuApi.getBaseUrl();
            // An unknown key code still sends a request, with an empty key name.
            RemoteHelper roku = new RemoteHelper(1, new PostCommandRequest(URL, RokuApi.keyName(key)), null);
            roku.fetchDeviceInfo();
        } catch (Exception ignored) {
        }

    }
}
