/*
 * Has the interstitial type's shape but takes the rewarded listeners, so show can also report the
 * user's reward to the host.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

/**
 * A Vungle rewarded placement that can be loaded and shown.
 */
public interface IVungleRewardedAd {

    void loadAd(IMediationRewardedLoadListener loadListener);

    void showAd(IMediationRewardedShowListener showListener);
}
