// Stand-in for billing-ktx (not served): a consume result (token and billing result).
package core;

import com.android.billingclient.api.BillingResult;

public final class ResponseResult {
    public final String token;
    public final BillingResult billingResult;

    public ResponseResult(String token, BillingResult billingResult) {
        this.token = token;
        this.billingResult = billingResult;
    }
}
