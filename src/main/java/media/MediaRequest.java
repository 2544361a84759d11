package media;

/** A cast sent over the app's own channel socket: what to play and the id its answers carry. */
public class MediaRequest {
    public String url;
    public String mimeType;
    public String title;
    public String description;
    /** ip:port of the local media server. */
    public String socketAddress;
    /** Id of this request; the device's answers carry it. */
    public String name = Long.toString(System.currentTimeMillis());
    /** Size or length of the media, as sent. */
    public long length;
    public String extra;
}
