/*
 * Creates interstitial and rewarded ad objects per placement id, reports whether the SDK is
 * initialized, and initializes it from InitializationRequestData, answering through a mediation
 * initialization listener.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

/**
 * The Vungle SDK calls that the adapters make, behind one type.
 */
public interface IVungleAds {

    IVungleInterstitialAd createInterstitial(String placementId);

    IVungleRewardedAd createRewarded(String placementId);

    boolean isSdkInitialized();

    void initialize(Context context, InitializationRequestData data,
            IMediationInitializationListener listener);
}
