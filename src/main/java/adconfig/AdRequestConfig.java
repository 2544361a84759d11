/*
 * Holds mutable load settings with no logic of its own; most fields match AdLoadConfig's fields by
 * name and type.
 */
package adconfig;

import adcore.TimeoutPolicy;
import app.ads3.PendingAdQueue;
import openad.OpenAdConfig;
import policy.AdPolicy;
import pool.ListHolder;
import retry.RetryPolicy;
import store.StringHolder;
import wrapper.AdWrapperConfig;

/** The settings the app start fills in before they become an AdLoadConfig. */
public class AdRequestConfig {
    public long timeout;
    public RetryPolicy retryPolicy;
    public PendingAdQueue pendingQueue;
    public TimeoutPolicy timeoutProvider;
    public TimeoutPolicy secondaryTimeout;
    public OpenAdConfig openAdConfig;
    public AdWrapperConfig listenerHolder;
    public StringHolder dataStore;
    public ListHolder pool;
    /**
     * cacheLimit and ratio have no field of the same name in AdLoadConfig.
     */
    public int cacheLimit;
    public float ratio;
    public AdPolicy analyticsPolicy;
}
