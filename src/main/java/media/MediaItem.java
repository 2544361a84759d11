package media;

import java.io.Serializable;

/**
 * A local video, song or photo found in the media store, as listed, played and cast by the app.
 * Serializable: it is passed to the cast control screen as an intent extra.
 */
public class MediaItem implements Serializable {
    /** The media store row id. */
    public int id;
    /** The content:// uri of the row. */
    public String uri;
    /** The file path, served to the TV by the local media server. */
    public String url;
    /** The file name without extension. */
    public String title;
    public String author;
    public String description;
    public String mimeType;
    /** Length in milliseconds. */
    public long duration;
    public String resolution;
    /** 1 photo, 2 video, 3 music. */
    public int type;
}
