package adresult;

/** A rewarded ad with the listener told when the user earned the reward. */
public class RewardedAdHolder {
    public interface Listener {
        void onUserEarnedReward();
    }

    public Listener listener;
}
