// Stand-in for ConnectSDK (not served): the Roku service, driving the device over ECP (HTTP, port 8060).
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Drives one device over ECP with blocking HttpURLConnection requests to baseUrl; send runs them
 * on Util's thread pool, then posts the body or a ServiceCommandError to the main thread.
 */
public class RokuService extends DeviceService
        implements MediaPlayer, MediaControl, VolumeControl, KeyControl, TextInputControl, Launcher {
    /** ECP's Play-on-Roku channel, which plays a URL sent to it. */
    public static final String PLAY_ON_ROKU = "15985";
    public static final List<String> CAPABILITIES = Arrays.asList("MediaPlayer.Play.Video",
            "MediaPlayer.Play.Audio", "MediaPlayer.Display.Image", "MediaControl.Play", "MediaControl.Pause",
            "VolumeControl.UpDown", "KeyControl.Send", "TextInputControl.Send", "Launcher.App", "Launcher.App.List");
    /** Id of the app's own cast channel on the device; not known to this stand-in. */
    public static String channelId = "";
    /** Whether casts go through the app's own channel instead of Play on Roku. */
    public static boolean useCompanyChannelCast;

    /** "http://host:port/" of the device's ECP server. */
    public final String baseUrl;

    public RokuService(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static boolean isUseCompanyChannelCast() {
        return useCompanyChannelCast;
    }

    /** Runs one ECP request synchronously and returns the body; throws on any failure or non-2xx code. */
    public String request(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setRequestMethod(method);
        if ("POST".equals(method)) {
            connection.setDoOutput(true);
            connection.getOutputStream().close();
        }
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new ServiceCommandError(code, method + " " + path + " -> " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** Runs the request in the background and reports its body (or the error) on the main thread. */
    public <T> void send(final String method, final String path, final ResponseListener<T> listener) {
        Util.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = request(method, path);
                    if (listener != null) {
                        Util.runOnUI(new Runnable() {
                            @Override
                            @SuppressWarnings("unchecked")
                            public void run() {
                                listener.onSuccess((T) body);
                            }
                        });
                    }
                } catch (Throwable e) {
                    fail(listener, e instanceof ServiceCommandError ? (ServiceCommandError) e
                            : new ServiceCommandError(0, String.valueOf(e)));
                }
            }
        });
    }

    private static void fail(final ResponseListener<?> listener, final ServiceCommandError error) {
        if (listener != null) {
            Util.runOnUI(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void keyPress(String key, ResponseListener<Object> listener) {
        send("POST", "keypress/" + encode(key), listener);
    }

    private void play(MediaInfo info, String type, String extra, final LaunchListener listener) {
        send("POST", "input/" + PLAY_ON_ROKU + "?t=" + type + "&u=" + encode(info.url) + extra,
                new ResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (listener != null) {
                            listener.onSuccess(new MediaLaunchObject(RokuService.this));
                        }
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                    }
                });
    }

    @Override
    public void playMedia(MediaInfo info, boolean shouldLoop, LaunchListener listener) {
        String mime = info.mimeType == null ? "" : info.mimeType;
        String format = mime.contains("/") ? mime.substring(mime.indexOf('/') + 1) : mime;
        if (mime.startsWith("audio")) {
            play(info, "a", "&songname=" + encode(info.title) + "&artistname=" + encode(info.author)
                    + "&songformat=" + encode(format), listener);
        } else {
            play(info, "v", "&videoName=" + encode(info.title) + "&videoFormat=" + encode(format), listener);
        }
    }

    @Override
    public void displayImage(MediaInfo info, LaunchListener listener) {
        play(info, "p", "&tr=crossfade", listener);
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        keyPress("Play", listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        keyPress("Play", listener);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        fail(listener, new ServiceCommandError(503, "seek is not supported over ECP"));
    }

    @Override
    public void getVolume(VolumeListener listener) {
        fail(listener, new ServiceCommandError(503, "volume level is not readable over ECP"));
    }

    @Override
    public void setVolume(float volume, ResponseListener<Object> listener) {
        fail(listener, new ServiceCommandError(503, "volume level is not settable over ECP"));
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        keyPress("VolumeUp", listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        keyPress("VolumeDown", listener);
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        keyPress(keyCode.ecpName, listener);
    }

    @Override
    public void sendText(String text) {
        for (int i = 0; i < text.length(); i++) {
            keyPress("Lit_" + text.charAt(i), null);
        }
    }

    @Override
    public void sendEnter() {
        keyPress("Enter", null);
    }

    @Override
    public void sendDelete() {
        keyPress("Backspace", null);
    }

    @Override
    public void updateTextThenSearchText(String text, ResponseListener<Object> listener) {
        send("POST", "search/browse?keyword=" + encode(text), listener);
    }

    @Override
    public void getAppList(final AppListListener listener) {
        send("GET", "query/apps", new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object body) {
                List<String[]> apps = new ArrayList<>();
                // Each app is reported as a two-element String array of id and name, where
                // ConnectSDK's service builds AppInfo objects.
                Matcher m = Pattern.compile("<app id=\"([^\"]*)\"[^>]*>([^<]*)</app>").matcher((String) body);
                while (m.find()) {
                    apps.add(new String[]{m.group(1), m.group(2)});
                }
                listener.onSuccess(apps);
            }

            @Override
            public void onError(ServiceCommandError error) {
                listener.onError(error);
            }
        });
    }

    @Override
    public void launchApp(String appId, ResponseListener<Object> listener) {
        send("POST", "launch/" + encode(appId), listener);
    }
}
