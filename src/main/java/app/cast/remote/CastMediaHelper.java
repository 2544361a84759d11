/*
 * Sends a media item or a photo to whichever receiver is connected, and builds the local addresses
 * a receiver uses to reach files on this phone. Each cast first stops the VideoProxyServer
 * instance. A file path under external storage is turned into an http URL served by
 * MediaFileServer on port 10000. A connected RemoteSocketManager is checked first and gets the
 * request through RokuRemote. Otherwise a connected Connect SDK device with a media player gets a
 * MediaInfo, and a launch listener handles its reply. All addresses are built from the IPv4
 * address in WifiManager's current connection info.
 */
package app.cast.remote;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.text.TextUtils;

import analytics.BaseApplication;

import app.ads3.AdHolder;

import app.proxy.MediaFileServer;
import app.proxy.ProxyServerManager;
import app.proxy.VideoProxyServer;

import app.remote.socket.RemoteSocketManager;

import app.remote3.RequestResultHandler;
import app.remote3.RokuRemote;

import cast.CastStopCallback;

import com.connectsdk.core.MediaInfo;
import com.zalralin.tv.remote.control.common.BaseActivity;

import media.MediaItem;

import com.zalralin.tv.remote.control.R;

import media.MediaRequest;

import app.util.StringBuilderUtils;

import java.util.ArrayList;

public abstract class CastMediaHelper {

    /**
     * Returns at once for a null item. When both routes are connected, only the socket route is
     * used. When neither is connected, nothing is sent, but the proxy has still been stopped.
     */
    public static void castMedia(MediaItem media) {
        if (media == null) return;
        VideoProxyServer.stopInstance();
        String url = toServerUrl(media.url);

        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            MediaRequest request = new MediaRequest();
            request.url = url;
            request.mimeType = media.mimeType;
            request.title = media.title;
            request.description = media.description;
            request.socketAddress = getLocalSocketAddress();
            RokuRemote.playMedia(request, true, new AdHolder(media, 18));
        }
        else if (BaseActivity.connectedDevice != null && BaseActivity.connectedDevice.isConnected() && BaseActivity.mediaPlayer != null) {
            // The proxy is started here, before the MediaInfo is built, because that MediaInfo's
            // local socket address reads ProxyServerManager's port.
            ProxyServerManager.getInstance().startServer();
            // The item's description is passed both as the description and as the author.
            MediaInfo mediaInfo = new MediaInfo.Builder(url, media.mimeType).setTitle(media.title).setDescription(media.description).setAuthor(media.description).setLocalSocketAddr(getLocalSocketAddress()).build();
            BaseActivity.mediaPlayer.playMedia(mediaInfo, true, new CastMediaLaunchListener(media));
        }
    }

    /**
     * Elements of the raw list must be MediaItem, or the cast throws ClassCastException.
     * BaseActivity.selectedIndex is set and the proxy is stopped even when the list or position is
     * rejected below.
     */
    public static void showPhotoAt(ArrayList list, int pos) {
        BaseActivity.selectedIndex = pos;
        VideoProxyServer.stopInstance();
        // A null or empty list, or a pos at or past the end, stops here without sending anything.
        if (list == null || list.isEmpty() || pos >= list.size()) return;
        final MediaItem file = (MediaItem) list.get(pos);
        String url = toServerUrl(file.url);
        if (((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected()) {
            MediaRequest request = new MediaRequest();
            request.url = url;
            request.title = file.title;
            request.description = file.description;
            CastStopCallback callback = new CastStopCallback(file, 17);
            // 200ms 内的重复发送直接忽略
            if (System.currentTimeMillis() - RokuRemote.lastSendTime >= 200L) {
                // The send time, request, media-type tag and stop callback are stored in
                // RokuRemote's static fields before sending, so they always describe the latest
                // photo sent. For example, a call 150 ms after the last send changes none of them.
                RokuRemote.lastSendTime = System.currentTimeMillis();
                RokuRemote.currentRequest = request;
                RokuRemote.currentMediaType = "1003";
                RokuRemote.pendingDownload = callback;
                // The message is the tag 100100 followed by the title tag and the title. The same
                // titled string is also handed to RequestResultHandler.
                String title = StringBuilderUtils.concat("<:c~a~:~s~t:>", request.title);
                RokuRemote.sendMessage(StringBuilderUtils.concat("100100", title), new RequestResultHandler(1, request, title));
            }
        }
        else if (BaseActivity.connectedDevice != null && BaseActivity.connectedDevice.isConnected() && BaseActivity.mediaPlayer != null) {
            // The receiver shows the app name as the description, not the item's own description.
            MediaInfo mediaInfo = new MediaInfo.Builder(url, file.mimeType).setTitle(file.title).setDescription(BaseApplication.context.getString(R.string.app_name)).build();
            BaseActivity.mediaPlayer.displayImage(mediaInfo, new CastPhotoLaunchListener(file));
        }
    }

    /**
     * Only the scheme and host are returned; no port is appended.
     */
    public static String localHttpBase() {
        return "http://" + getWifiIpAddress(BaseApplication.context);
    }

    /**
     * Returns an empty string when the WifiManager or its connection info is null.
     */
    public static String getWifiIpAddress(BaseApplication context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            WifiInfo info = wm.getConnectionInfo();
            if (info == null) {
                return "";
            }
            int ip = info.getIpAddress();
            return ((ip & 255) + "." + ((ip >> 8) & 255) + "." + ((ip >> 16) & 255) + "." + ((ip >> 24) & 255));
        }
        return "";
    }

    public static String getLocalSocketAddress() {
        String address = "ws://" + getWifiIpAddress(BaseApplication.context) + ":" + ProxyServerManager.getInstance().port;
        return address;
    }

    // 外部存储中的本地文件转为本机 10000 端口的 http 地址，其余原样返回
    public static String toServerUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://") || !url.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            return url;
        }
        MediaFileServer.ensureStarted(getWifiIpAddress(BaseApplication.context));
        return new Uri.Builder().scheme("http").encodedAuthority(getWifiIpAddress(BaseApplication.context) + ":10000").encodedPath(Uri.encode(url.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), ""), "utf-8").replaceAll("\\+", "%20")).build().toString();
    }
}
