package adcore;

/** Something the ad layer waits for, up to getTimeout() ms. */
public abstract class TimedTask {
    public abstract long getTimeout();
}
