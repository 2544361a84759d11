// Stand-in for the subscription SDK (not served): the engine over billing; keeps what it was made with.
package ads.sdk.core;

import android.content.Context;

import ads.sdk.core.platform.BillingConfig;
import manager.AdsManager;
import options.ResolvedOptions;

public final class SdkEngine {
    public final Context context;
    public final BillingConfig billingConfig;
    public final AdsManager manager;
    public final ResolvedOptions options;

    public SdkEngine(Context context, BillingConfig billingConfig, AdsManager manager, ResolvedOptions options) {
        this.context = context;
        this.billingConfig = billingConfig;
        this.manager = manager;
        this.options = options;
    }
}
