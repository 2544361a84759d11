package retry;

import core.AdUnit;

/** Which unit to retry after a failed load, and how often. */
public class RetryPolicy {
    public AdUnit adUnit;
    public int maxRetries;
}
