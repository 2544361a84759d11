// Stand-in for the subscription SDK (not served): the options once built.
package options;

import ads.sdk.core.auth.ApiKey;

public final class ResolvedOptions {
    public final ApiKey apiKey;

    public ResolvedOptions(ApiKey apiKey) {
        this.apiKey = apiKey;
    }
}
