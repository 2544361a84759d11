// Stand-in for Mintegral SDK (not served): a reward.
package com.mbridge.msdk.out;

public class RewardInfo {
    public String getRewardAmount() {
        return "0";
    }

    public String getRewardName() {
        return "";
    }
}
