// Stand-in for the Firebase copy (not served): told when the stored config was parsed.
package app.configload;

import analytics.BaseApplication;
import app.completion.CompletionTask;

public class ConfigLoadCallback {
    public final ConfigLoader loader;
    public final BaseApplication context;
    public final CompletionTask completion;

    public ConfigLoadCallback(ConfigLoader loader, BaseApplication context, CompletionTask completion) {
        this.loader = loader;
        this.context = context;
        this.completion = completion;
    }
}
