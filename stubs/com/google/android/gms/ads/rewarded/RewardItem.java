// Stand-in for play-services-ads (not served): a reward (amount and type).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
