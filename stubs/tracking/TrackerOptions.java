// Stand-in for the subscription SDK (not served): the event tracker's options.
package tracking;

public final class TrackerOptions {
    public final int flags;

    public TrackerOptions(int flags) {
        this.flags = flags;
    }
}
