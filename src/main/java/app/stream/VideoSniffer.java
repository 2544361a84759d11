/*
 * Picks playable stream addresses out of resource URLs seen while a page loads, and hands each
 * match to a WebSiteListCallback as a one-item StreamInfo list. One lazily created instance keeps
 * the current page URL and the URLs already handled for it, so repeats for the same page are
 * dropped and a new page starts a fresh list. Two filters cover different URL shapes: one matches
 * playlist URLs against the page's last path segment, the other collapses byte-range requests to
 * their shared prefix. fetchPlaylist instead schedules a DispatchRunnable per page and withdraws
 * the previous one, and reset clears all of this state.
 */
package app.stream;

import app.dispatch2.DispatchRunnable;

import app.camera.support.ActionRunnable;

import app.media.StreamInfo;

import app.youtube.VideoUrlUtils;

import com.zalralin.tv.remote.control.ui.activity.WebSiteListCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.util.MessagingUtils;

import app.util3.AppUtils;

import app.sniffer.StreamSniffer;

import android.util.Base64;

import java.net.URLDecoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class VideoSniffer implements StreamSniffer {
    public static VideoSniffer instance;
    /**
     * Builds the single shared VideoSniffer on the first getValue and returns that same object
     * afterwards.
     */
    public static final Lazy executor = LazyKt.lazy(VideoSniffer::new);
    public OkHttpClient client;
    public DispatchRunnable fetchTask;
    /**
     * Page the stored URLs belong to; registerUrl and fetchPlaylist both overwrite it, so calling
     * one changes what the other treats as a repeat.
     */
    public String lastUrl = "";
    /**
     * Resource URLs, or the range-stripped prefixes added by handleRangeUrl, already handled for
     * lastUrl.
     */
    public ArrayList seenUrls = new ArrayList();

    /**
     * Case-insensitive substring test against ten fixed host names, so a URL that contains one
     * anywhere, even in its query, also matches.
     */
    public static boolean isKnownVideoSite(String str) {
        return StringsKt.contains(str, "youtube.com", true) || StringsKt.contains(str, "facebook.com", true) || StringsKt.contains(str, "vimeo.com", true) || StringsKt.contains(str, "imdb.com", true) || StringsKt.contains(str, "instagram.com", true) || StringsKt.contains(str, "buzzvideos.com", true) || StringsKt.contains(str, "twitch.com", true) || StringsKt.contains(str, "yahoo.com", true) || StringsKt.contains(str, "foxnews.com", true) || StringsKt.contains(str, "espn.com", true);
    }

    /**
     * Off the main thread the callback and stream are posted there in an ActionRunnable; on it, a
     * null callback is simply skipped.
     */
    public static void deliverStream(String title, String pageUrl, String resourceUrl, final WebSiteListCallback webSiteListCallback) {
        final StreamInfo streamInfo = new StreamInfo(title, null, null, false, null, pageUrl, resourceUrl);
        if (!MessagingUtils.isMainThread()) {
            MessagingUtils.postToMainThread(new ActionRunnable(3, webSiteListCallback, streamInfo));
        } else if (webSiteListCallback != null) {
            webSiteListCallback.updateCastState(AppUtils.singletonListOf(streamInfo));
        }
    }

    public static final synchronized StreamSniffer getInstance() {
        StreamSniffer sniffer;
        synchronized (VideoSniffer.class) {
            sniffer = (StreamSniffer) executor.getValue();
        }
        return sniffer;
    }

    /**
     * Returns false only when pageUrl matches the last page and resourceUrl is already recorded for it. A new
     * page clears the list and passes without recording resourceUrl.
     */
    public final boolean registerUrl(String pageUrl, String resourceUrl) {
        boolean equals = this.lastUrl.equals(pageUrl);
        ArrayList arrayList = this.seenUrls;
        if (equals) {
            if (arrayList.contains(resourceUrl)) {
                return false;
            }
            arrayList.add(resourceUrl);
            return true;
        }
        this.lastUrl = pageUrl;
        arrayList.clear();
        return true;
    }

    /**
     * Forgets the current page and its URLs and withdraws any queued fetch task; errors from the
     * removal are ignored.
     */
    public final void reset() {
        this.lastUrl = "";
        this.seenUrls.clear();
        try {
            if (this.fetchTask != null) {
                MessagingUtils.getOrCreateExecutor().remove(this.fetchTask);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void handleUsherUrl(String title, String pageUrl, String resourceUrl, WebSiteListCallback webSiteListCallback) {
        if (registerUrl(pageUrl, resourceUrl)) {
            try {
                if (!StringsKt.contains(resourceUrl, ".mp4", true) && !StringsKt.contains(resourceUrl, "m3u8", true) && !StringsKt.contains(resourceUrl, "m3u", true)) {
                    return;
                }
                int indexOfFrom = StringsKt.lastIndexOf(pageUrl, "/", pageUrl.length() - 1, false);
                // A slash at index 0, or none at all (-1), means there is no segment and nothing
                // is delivered.
                if (indexOfFrom > 0) {
                    String substring = pageUrl.substring(indexOfFrom + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    if (StringsKt.contains(resourceUrl, substring, true) && StringsKt.startsWith(resourceUrl, "https://usher.ttvnw.net/", true)) {
                        deliverStream(title, pageUrl, resourceUrl, webSiteListCallback);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public final void fetchPlaylist(String str, WebSiteListCallback webSiteListCallback) {
        // An empty URL, or the same URL twice in a row, starts no new fetch.
        if (!(str.length() == 0) && !this.lastUrl.equals(str)) {
            this.lastUrl = str;
            // Withdraws the older page's task if it is still queued, so it does not run after the
            // new one.
            if (this.fetchTask != null) {
                try {
                    MessagingUtils.getOrCreateExecutor().remove(this.fetchTask);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            this.fetchTask = new DispatchRunnable(str, this, webSiteListCallback, 20);
            // On the main thread the task goes to the shared executor; on any other thread it runs
            // synchronously before this method returns.
            if (MessagingUtils.isMainThread()) {
                MessagingUtils.getOrCreateExecutor().execute(this.fetchTask);
                return;
            }
            DispatchRunnable dispatchRunnable2 = this.fetchTask;
            if (dispatchRunnable2 != null) {
                dispatchRunnable2.run();
            }
        }
    }

    public final void handleRangeUrl(String title, String pageUrl, String resourceUrl, WebSiteListCallback webSiteListCallback) {
        if (registerUrl(pageUrl, resourceUrl)) {
            try {
                if (StringsKt.contains(resourceUrl, ".m3u8", true) || StringsKt.contains(resourceUrl, ".mp4", true)) {
                    if (StringsKt.contains(resourceUrl, "&range", true) || StringsKt.contains(resourceUrl, "?pathsig=", true)) {
                        int indexOfFrom = StringsKt.lastIndexOf(resourceUrl, "&range=", resourceUrl.length() - 1, false);
                        // A ?pathsig= URL with no &range= gets -1 here and is dropped.
                        if (indexOfFrom > 0) {
                            String substring = resourceUrl.substring(0, indexOfFrom);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            if (!this.seenUrls.contains(substring)) {
                                this.seenUrls.add(substring);
                                String decode = URLDecoder.decode(VideoUrlUtils.unescapeHtml(substring), "utf-8");
                                Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                                int indexOfFrom2 = StringsKt.lastIndexOf(decode, "r=", decode.length() - 1, false);
                                if (indexOfFrom2 > 0) {
                                    // The value after "r=" is Base64; only streams whose decoded value mentions east1 are delivered
                                    String substring2 = decode.substring(indexOfFrom2 + 2);
                                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                                    // Flag 0 is Base64.DEFAULT; malformed input throws
                                    // IllegalArgumentException, which the catch below swallows.
                                    byte[] decode2 = Base64.decode(substring2, 0);
                                    Intrinsics.checkNotNullExpressionValue(decode2, "decode(...)");
                                    if (StringsKt.contains(new String(decode2, Charsets.UTF_8), "east1", true)) {
                                        deliverStream(title, pageUrl, decode, webSiteListCallback);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Builds the client once with 20-second connect, read and write timeouts, then keeps returning
     * it.
     */
    public final OkHttpClient getHttpClient() throws KeyManagementException, NoSuchAlgorithmException {
        if (this.client == null) {
            Regex pattern = VideoUrlUtils.youtubeWatchPattern;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            this.client = builder.connectTimeout(20L, unit).readTimeout(20L, unit).writeTimeout(20L, unit).build();
        }
        OkHttpClient result = this.client;
        Intrinsics.checkNotNull(result);
        return result;
    }
}
