// Stand-in for billing-ktx (not served): a query result (billing result and list).
package core;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public final class QueryOutcome {
    public final BillingResult billingResult;
    public final List list;

    public QueryOutcome(BillingResult billingResult, List list) {
        this.billingResult = billingResult;
        this.list = list;
    }
}
