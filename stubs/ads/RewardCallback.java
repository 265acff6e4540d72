// Stand-in for Google Mobile Ads OnUserEarnedRewardListener: only what this app calls.
package ads;

public interface RewardCallback {
    void onReward();
}
