// Stand-in for the subscription SDK (not served): the manager's options (the licence key).
package manager;

import ads.sdk.core.auth.ApiKey;
import options.ResolvedOptions;

public final class ManagerOptions {
    public ApiKey apiKey;

    public ResolvedOptions build() {
        return new ResolvedOptions(apiKey);
    }
}
