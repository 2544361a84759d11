package adconfig;

import adcore.TimeoutPolicy;
import app.ads3.PendingAdQueue;
import openad.OpenAdConfig;
import policy.AdPolicy;
import pool.ListHolder;
import retry.RetryPolicy;
import store.StringHolder;
import metrics.MetricsConfig;
import wrapper.AdWrapperConfig;

/**
 * The ad loader's config, built once by the app start. keyPrefix/sampleRate decide sampling;
 * prefKey/value is a stored interval; requiresCheck asks for the consent check.
 */
public class AdLoadConfig {
    public String retryKey;
    public long timeout;
    public RetryPolicy retryPolicy;
    public PendingAdQueue pendingQueue;
    public TimeoutPolicy timeoutProvider;
    public TimeoutPolicy secondaryTimeout;
    public OpenAdConfig openAdConfig;
    public AdWrapperConfig listenerHolder;
    public StringHolder dataStore;
    public ListHolder pool;
    public int maxCount;
    public String suffix;
    public String keyPrefix;
    public float sampleRate;
    public String reloadIntervalKey;
    public String prefKey;
    public long value;
    public int retryCount;
    public AdPolicy analyticsPolicy;
    public boolean requiresCheck;
    public MetricsConfig metrics;
}
