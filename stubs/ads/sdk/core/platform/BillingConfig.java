// Stand-in for the subscription SDK (not served): the product ids the SDK manages (subscriptions, consumables, lifetime).
package ads.sdk.core.platform;

import android.content.Context;

import java.util.ArrayList;

public final class BillingConfig {
    public final Context context;
    public final ArrayList subscriptionIds;
    public final ArrayList consumableIds;
    public final ArrayList lifetimeIds;

    public BillingConfig(Context context, Object listener, ArrayList subscriptionIds, ArrayList consumableIds, ArrayList lifetimeIds) {
        this.context = context;
        this.subscriptionIds = subscriptionIds;
        this.consumableIds = consumableIds;
        this.lifetimeIds = lifetimeIds;
    }
}
