package app.media;

/**
 * One playable stream found on a web page: a YouTube format or a sniffed .mp4/.m3u8 address.
 * preferred marks the stream a list offers first (the muxed YouTube format).
 */
public final class StreamInfo {
    public final String title;
    public final Long duration;
    public final String quality;
    public final boolean preferred;
    public final String thumbnailUrl;
    /** The page (or video id) the stream was found for. */
    public final String pageUrl;
    public final String url;

    public StreamInfo(String title, Long duration, String quality, boolean preferred, String thumbnailUrl,
            String pageUrl, String url) {
        this.title = title;
        this.duration = duration;
        this.quality = quality;
        this.preferred = preferred;
        this.thumbnailUrl = thumbnailUrl;
        this.pageUrl = pageUrl;
        this.url = url;
    }
}
