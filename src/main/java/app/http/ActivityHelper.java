package app.http;

/** One ECP request to a device: its base address ("http://ip:8060"), method and path. */
public abstract class ActivityHelper {
    public final String baseUrl;

    /** defaults: the Kotlin default-argument mask of the original constructor (unused). */
    public ActivityHelper(String address, int defaults) {
        this.baseUrl = address;
    }

    /** GET, POST or DISCOVERY. */
    public abstract String httpMethod();

    /** The path after the base address, starting with '/'. */
    public abstract String path();
}
