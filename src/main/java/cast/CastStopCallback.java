package cast;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Callback object of the cast screens, one class for several callers; kind tells them apart:
 * 2 the photo screen whose stop-cast dialog it serves, 4 the remote screen adding a website,
 * 5 a reward item, 17 the photo being cast, 19 the result callback of a media-player query.
 * owner is that screen, item or callback.
 */
public final class CastStopCallback implements RewardItem {
    public final Object owner;
    public final int kind;

    public CastStopCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 5: the amount of the wrapped Pangle reward. */
    @Override
    public int getAmount() {
        return ((PAGRewardItem) owner).getRewardAmount();
    }

    /** Kind 5: the name of the wrapped Pangle reward. */
    @Override
    public String getType() {
        return ((PAGRewardItem) owner).getRewardName();
    }
}
