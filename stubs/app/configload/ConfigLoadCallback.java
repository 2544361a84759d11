// Stand-in for the Firebase copy (not served): told when the stored config was parsed.
package app.configload;

import analytics.AnalyticsKeys;
import app.completion.CompletionTask;

public class ConfigLoadCallback {
    public final ConfigLoader loader;
    public final AnalyticsKeys context;
    public final CompletionTask completion;

    public ConfigLoadCallback(ConfigLoader loader, AnalyticsKeys context, CompletionTask completion) {
        this.loader = loader;
        this.context = context;
        this.completion = completion;
    }
}
