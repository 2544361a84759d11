/*
 * Recognises video-site URLs, pulls a YouTube video id from a link, builds the JSON POST that asks
 * the YouTube player endpoint for a video's streams, and turns the endpoint's JSON reply into
 * StreamInfo entries. parseFormats percent-decodes each stream URL and then passes it through
 * unescapeHtml. normalizeEmbedUrl rewrites embed and playlist links into plain watch URLs. Every
 * member is static and no field changes after class loading, so the methods can be called in any
 * order.
 */
package app.youtube;

import app.media.StreamInfo;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VideoUrlUtils{
    /**
     * Kotlin Regex.matches must cover the whole URL, so the lazy trailing group still takes
     * everything after the host; the scheme must be http or https, with an optional www or m
     * subdomain.
     */
    public static final Regex youtubeWatchPattern        = new Regex("(http|https)://(www\\.|m.|)youtube\\.com/watch\\?v=(.+?)");
    public static final Regex youtubeShortsPattern       = new Regex("(http|https)://(www\\.|m.|)youtube\\.com/shorts/(.+?)");
    public static final Regex facebookPattern            = new Regex("(http|https)://(www\\.|m.|)facebook\\.com/(.+?)");
    public static final Regex vimeoPattern               = new Regex("(http|https)://(www\\.|m.|)vimeo\\.com/(.+?)");
    public static final Regex buzzvideosPattern          = new Regex("(http|https)://(www\\.|m.|)buzzvideos\\.com/(.+?)");
    public static final Regex imdbPattern                = new Regex("(http|https)://(www\\.|m.|)imdb\\.com/(.+?)");
    public static final Regex twitchPattern              = new Regex("(http|https)://(www\\.|m.|)twitch\\.(tv|com)/(.+?)");
    public static final Regex instagramPattern           = new Regex("(http|https)://(www\\.|m.|)instagram\\.com/(.+?)");
    /**
     * Accepts any non-empty text before ".yahoo.com", so subdomains are matched; the ESPN pattern
     * below works the same way.
     */
    public static final Regex yahooPattern               = new Regex("(http|https)://(.+?).yahoo\\.com/(.+?)");

    static {
        // The Fox News pattern is compiled but not kept.
        Pattern.compile("(http|https)://(www\\.|m.|)foxnews\\.com/(.+?)");
    }

    public static final Regex espnPattern                = new Regex("(http|https)://(.+?).espn\\.com/(.+?)");

    public static String extractVideoId(String url) {
        // Flags 66 are CASE_INSENSITIVE (2) plus UNICODE_CASE (64); the group takes exactly 11
        // allowed characters, so a longer run is cut, not rejected.
        Pattern pattern = Pattern.compile("(?:youtube\\.com/(?:.*v=|v/|embed/|shorts/)|youtu\\.be/)([a-zA-Z0-9_-]{11})", 66);
        Matcher matcher = pattern.matcher(url);
        String videoId = null;
        // find(0) resets the matcher and scans from the start; only the first match counts.
        if (matcher.find(0)) {
            videoId = matcher.group(1);
        }
        return videoId;
    }
    public static final String userAgent =
            "com.google.android.apps.youtube.vr.oculus/1.60.19 (Linux; U; Android 12L; eureka-user Build/SQ3A.220605.009.A1) gzip";

    /**
     * Builds but does not send the request; the body names the video under a fixed Android client
     * context. JSONException from put passes to the caller.
     */
    public static Request buildPlayerRequest(String id) throws JSONException {
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("contentCheckOk", true);

        JSONObject contextObject = new JSONObject();
        JSONObject clientObject = new JSONObject();
        clientObject.put("androidSdkVersion", "32");
        clientObject.put("osVersion", "12L");
        clientObject.put("clientName", "ANDROID");
        clientObject.put("deviceMake", "Oculus");
        clientObject.put("deviceModel", "Quest 3");
        clientObject.put("clientVersion", "19.29.1");
        clientObject.put("osName", "Android");
        contextObject.put("client", clientObject);
        jsonBody.put("context", contextObject);

        jsonBody.put("videoId", id);

        // Concatenating false gives the query "prettyPrint=false"; the body is sent as
        // application/json with fixed User-Agent and client-name headers.
        Request request =
                new Request.Builder()
                        .url("https://m.youtube.com/youtubei/v1/player?prettyPrint=" + false)
                        .post(RequestBody.Companion.create(jsonBody.toString(),
                                MediaType.Companion.parse("application/json")))
                        .addHeader("User-Agent", VideoUrlUtils.userAgent)
                        .addHeader("X-Youtube-Client-Name", "28")
                        .build();

        return request;
    }


    /**
     * A case-sensitive substring test anywhere in the URL: "/a.png?x=1" and "/lib.json" return
     * true (the latter via ".js" too), while "/A.PNG" returns false.
     */
    public static boolean isStaticResource(String url) {
        return StringsKt.contains(url, ".png", false) ||
                StringsKt.contains(url, ".jpg", false) ||
                StringsKt.contains(url, ".otf", false) ||
                StringsKt.contains(url, ".jpeg", false) ||
                StringsKt.contains(url, ".woff", false) ||
                StringsKt.contains(url, ".js", false) ||
                StringsKt.contains(url, ".ico", false) ||
                StringsKt.contains(url, ".gif", false) ||
                StringsKt.contains(url, ".css", false) ||
                StringsKt.contains(url, ".json", false) ||
                StringsKt.contains(url, ".html", false) ||
                StringsKt.contains(url, ".svg", false) ||
                StringsKt.contains(url, ".ts", false) ||
                StringsKt.contains(url, "https://i.vimeocdn.com", false) ||
                StringsKt.contains(url, "fresnel-events.vimeocdn.com", false) ||
                StringsKt.contains(url, "www.googletagmanager.com", false) ||
                StringsKt.contains(url, "g.doubleclick.net", false) ||
                StringsKt.contains(url, "https://sio-1.livestream.com/socket.io", false) ||
                StringsKt.contains(url, "www.google-analytics.com", false) ||
                StringsKt.contains(url, "vimeo.com/ablincoln/fatal_attraction", false);
    }

    public static boolean isVideoPlatformUrl(String url) {
        return url.length() == 0 ? false : youtubeWatchPattern.matches(url) || youtubeShortsPattern.matches(url);
    }



    /**
     * Yields at most one entry from the first progressive format, then one per distinct mp4
     * quality label among adaptive formats, in reply order. Returns an empty list when nothing
     * qualifies and null when parsing throws, because streams is set only at the end, so entries
     * already built are then lost.
     */
    public static ArrayList parseFormats(String videoId, String responseJson) {
        ArrayList streams = null;
        try {
            JSONObject response = new JSONObject(responseJson);
            JSONObject streamingData = response.optJSONObject("streamingData");
            JSONArray progFormats;
            // Only element 0 of streamingData.formats is read; a missing level gives null and
            // skips the progressive entry.
            JSONObject progFormat = (streamingData == null || (progFormats = streamingData.optJSONArray("formats")) == null) ? null : progFormats.optJSONObject(0);
            JSONObject streamingData3 = new JSONObject(responseJson).optJSONObject("streamingData");
            JSONArray streamingData2 = streamingData3 != null ? streamingData3.optJSONArray("adaptiveFormats") : null;
            JSONObject videoDetails = new JSONObject(responseJson).optJSONObject("videoDetails");
            ArrayList formats = new ArrayList();
            JSONObject thumbnail;
            JSONArray thumbnails;
            JSONObject firstThumbnail;
            // Comes from the first entry of videoDetails.thumbnail.thumbnails; any missing level
            // gives null, and an entry without url gives "".
            String thumbnailUrl = (videoDetails == null || (thumbnail = videoDetails.optJSONObject("thumbnail")) == null || (thumbnails = thumbnail.optJSONArray("thumbnails")) == null || (firstThumbnail = thumbnails.optJSONObject(0)) == null) ? null : firstThumbnail.optString("url", "");
            if (progFormat != null && progFormat.has("url")) {
                // No videoDetails gives "unknown"; videoDetails without a title gives "".
                String videoName = videoDetails != null ? videoDetails.optString("title", "") : null;
                if (videoName == null) {
                    videoName = "unknown";
                }
                long duration = progFormat.optLong("approxDurationMs", 0);
                String quality = progFormat.optString("qualityLabel");
                // URLDecoder turns %XX escapes into UTF-8 characters and '+' into a space; a
                // malformed escape throws and ends the parse with null.
                String decode = URLDecoder.decode(progFormat.optString("url", ""), "UTF-8");
                String decoded = unescapeHtml(decode);
                // The fourth argument is true for this progressive entry and false for adaptive
                // ones.
                formats.add(new StreamInfo(videoName, Long.valueOf(duration), quality, true, thumbnailUrl, videoId, decoded));
            }
            if (streamingData2 == null) {
                streams = formats;
            } else {
                HashMap qualitiesMap = new HashMap();
                int length = streamingData2.length();
                for (int j = 0; j < length; j++) {
                    // getJSONObject throws on a non-object element, ending the whole parse with
                    // null.
                    JSONObject format = streamingData2.getJSONObject(j);
                    // A missing mimeType defaults to "video/webm", so such formats fail the mp4
                    // check.
                    String mimeType = format.optString("mimeType", "video/webm");
                    if (StringsKt.contains(mimeType, "video/mp4", false)) {
                        String resolution = format.optString("qualityLabel", "");
                        // The first mp4 format with a url claims its label: for 720p, 720p, 1080p,
                        // two entries result. A format without a url claims nothing, so a later
                        // format with the same label can still be added.
                        if (resolution.length() != 0 && qualitiesMap.get(resolution) == null) {
                            String url = format.optString("url", "");
                            if (url.length() != 0) {
                                String decode2 = URLDecoder.decode(url, "UTF-8");
                                String streamUrl = unescapeHtml(decode2);
                                qualitiesMap.put(resolution, streamUrl);
                                String videoName2 = videoDetails != null ? videoDetails.optString("title", "") : null;
                                if (videoName2 == null) {
                                    videoName2 = "unknown";
                                }
                                long duration2 = format.optLong("approxDurationMs", 0);
                                formats.add(new StreamInfo(videoName2, Long.valueOf(duration2), resolution, false, thumbnailUrl, videoId, streamUrl));
                            }
                        }
                    }
                }
                streams = formats;
            }
        } catch (Exception ex) {
            // The message is discarded; streams is still null here.
            ex.getMessage();
            return streams;
        }
        return streams;
    }

    /**
     * Decodes HTML 4 entities, such as "&lt;b&gt;" to "<b>", and copies other characters
     * unchanged; a null argument throws NullPointerException.
     */
    public static String unescapeHtml(String s) {
        CharSequenceTranslator translator = StringEscapeUtils.UNESCAPE_HTML4;
        String result;
        try {
            // Twice the input length is only the initial capacity; the writer grows as needed.
            StringWriter writer = new StringWriter(s.length() * 2);
            int length = s.length();
            int i = 0;
            // The translator consumes what it recognises; anything else is copied as is.
            while (i < length) {
                // translate writes the replacement for what it recognises at i and returns how
                // many code points it consumed; zero means no entity starts here.
                int consumed = translator.translate(s, i, writer);
                if (consumed == 0) {
                    char current = s.charAt(i);
                    writer.write(current);
                    int next = i + 1;
                    // A surrogate pair is copied as one unit, so a supplementary character is
                    // never split.
                    if (Character.isHighSurrogate(current) && next < length) {
                        char low = s.charAt(next);
                        if (Character.isLowSurrogate(low)) {
                            writer.write(low);
                            i += 2;
                            continue;
                        }
                    }
                    i = next;
                    continue;
                }
                // consumed counts code points, not chars, so i advances by each one's char count;
                // "&amp;" moves i by five.
                for (int k = 0; k < consumed; k++) {
                    i += Character.charCount(Character.codePointAt(s, i));
                }
            }
            result = writer.toString();
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        // A second pass turns any "&amp;" left over, as from a doubly escaped "&amp;amp;", into
        // "&".
        if (StringsKt.contains(result, "&amp;", false)) {
            result = StringsKt.replace(result, "&amp;", "&", false);
        }
        return result;
    }

    public static String normalizeEmbedUrl(String s) {
        String url = s;
        if (StringsKt.contains(url, "youtube.com/embed", false)) {
            // The id starts just past "/embed/" (7 characters) and stops at the query string when present.
            // For example, ".../embed/ABC" becomes watch?v=ABC.
            String videoId = -1 != StringsKt.indexOf(url, "?", 0, false) ? s.substring(StringsKt.indexOf(url, "/embed/", 0, false) + 7, StringsKt.indexOf(url, "?", 0, false)) : s.substring(StringsKt.indexOf(url, "/embed/", 0, false) + 7);
            return "https://www.youtube.com/watch?v=" + videoId;
        }
        // Both checks are case-sensitive, and a playlist parameter written first as "?list=" is
        // kept.
        if (!StringsKt.contains(url, "&list=", false)) {
            return s;
        }
        String substring = s.substring(0, StringsKt.indexOf(url, "&list=", 0, false));
        return substring;
    }
}
