/*
 * Runnable that either reports a failed connection or probes the device over HTTP, depending on
 * its mode. Modes 0 and 1 only call onConnectStatus(-1) on the listener. Any other mode requests
 * /query/device-info, checks reachability, records the parsed device in RokuApi's shared statics
 * and posts a ServerHeaderReporter to the main thread. On any exception it posts a mode-0 instance
 * instead, so failures still end in a -1 status on the main thread.
 */
package tv.remote.net;

import com.zalralin.tv.remote.control.ui.activity.WifiRemoteListener;

import java.util.concurrent.TimeUnit;

import app.model.RokuDevice;
import app.net.DeviceInfoParser;
import app.util2.ThreadUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DeviceInfoRunnable implements Runnable {
    public final int mode;
    public final WifiRemoteListener activity;

    public DeviceInfoRunnable(WifiRemoteListener activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void run() {
        // Modes 0 and 1 behave the same; mode 0 is the one the catch block below posts to the main
        // thread.
        switch (this.mode) {
            case 0:
                this.activity.onConnectStatus(-1);
                return;

            case 1:
                this.activity.onConnectStatus(-1);
                return;
            default:
                WifiRemoteListener activity = this.activity;
                try {
                    String url = RokuApi.getBaseUrl() + "/query/device-info";

                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .build();
                    Request request = new Request.Builder().url(url).build();
                    // Blocking call, so this branch must not run on the main thread; only the
                    // connect time is bounded by the builder above.
                    Response response = client.newCall(request).execute();

                    String serverHeader = response.header("Server");
                    // This is a second, separate request to the root URL, and its result gates
                    // both the parsing below and the status reported later.
                    boolean reachable = RokuApi.isReachable();
                    int statusCode = response.code();

                    // Parsing happens only for a 200 from a reachable device with a body; for
                    // example, a 404 leaves connected and lastName as they were.
                    if (statusCode == 200 && response.body() != null && reachable) {
                        String body = response.body().string();

                        RokuDevice device =
                                DeviceInfoParser.getInstance().parseDeviceInfo(body);

                        if (device != null) {
                            // These statics are read from other threads, and connected is volatile
                            // so this write is visible to them.
                            RokuApi.connected = true;
                            RokuApi.lastName = device.deviceName;
                            RokuApi.hasDeviceInfo = device.isTv;
                        }
                    }
                    response.close();

                    // The Server header is split on '/', so "a/b/c" gives three parts; with no
                    // header an empty array is passed, so the reporter still runs.
                    if (serverHeader != null) {
                        String[] parts = serverHeader.split("/");

                        ThreadUtils.runOnMainThread(
                                new ServerHeaderReporter(parts, activity, reachable, statusCode)
                        );
                    } else {
                        ThreadUtils.runOnMainThread(new ServerHeaderReporter(new String[0], activity, reachable, statusCode));
                    }
                } catch (Exception e) {
                    ThreadUtils.runOnMainThread(new DeviceInfoRunnable(activity, 0));
                }
        }
    }
}
