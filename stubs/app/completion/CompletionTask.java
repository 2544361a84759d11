// Stand-in for the Firebase copy (not served): marks a config load complete.
package app.completion;

import app.configload.ConfigLoader;

public class CompletionTask {
    public final ConfigLoader loader;
    public final int kind;
    public boolean completed;

    public CompletionTask(ConfigLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    public void complete() {
        completed = true;
    }

    /** Told the parsed config entries (ActionTask kind 19); an empty list completes the load. */
    public void onItems(java.util.ArrayList items) {
        complete();
    }
}
