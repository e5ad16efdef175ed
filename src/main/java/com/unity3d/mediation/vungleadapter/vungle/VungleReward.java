package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;

/**
 * The reward that a Vungle rewarded ad hands to the mediation SDK.
 */
public class VungleReward implements IMediationReward {
}
