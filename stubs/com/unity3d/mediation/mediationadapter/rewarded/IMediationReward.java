// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter.rewarded;

/** The reward a rewarded ad hands to the host; the host reads nothing from it. */
public interface IMediationReward {
}
