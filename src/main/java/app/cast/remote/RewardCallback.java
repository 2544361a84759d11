/*
 * The three outcomes DiscountTimer.gateFeature reports for a gated feature.
 */
package app.cast.remote;

public interface RewardCallback {
    void onRewardGranted();  // 满足激励条件
    void onRewardDenied();   // 未满足激励条件
    void onProceed();        // 无需判断，直接执行
}
