// Stand-in for Google Mobile Ads (AdMob), not served by Maven Central: only the members the plug-ins call.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
