/*
 * Loads and shows one interstitial placement, with each step reporting its outcome to the host
 * listener passed in rather than through a return value.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;

/**
 * A Vungle interstitial placement that can be loaded and shown.
 */
public interface IVungleInterstitialAd {

    void loadAd(IMediationInterstitialLoadListener loadListener);

    void showAd(IMediationInterstitialShowListener showListener);
}
