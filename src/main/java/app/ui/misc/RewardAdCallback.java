/*
 * Lets the reward-ad dialog report which path the user took: premium chosen or reward earned.
 */
package app.ui.misc;

public interface RewardAdCallback {

    public abstract void onGetPremium();

    public abstract void onRewardEarned();
}
