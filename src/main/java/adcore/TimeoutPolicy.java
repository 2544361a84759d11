package adcore;

/** Gives the ad layer a timeout in ms. */
public abstract class TimeoutPolicy {
    public abstract long getTimeout();
}
