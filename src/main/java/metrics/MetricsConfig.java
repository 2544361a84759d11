package metrics;

/** Whether the ad layer reports load metrics. */
public class MetricsConfig {
    public boolean enabled;
}
