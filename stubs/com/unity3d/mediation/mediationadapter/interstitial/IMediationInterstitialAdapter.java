// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter.interstitial;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

public interface IMediationInterstitialAdapter {

    IMediationInterstitialAd createInterstitialAd(Context context,
            MediationAdapterConfiguration adapterConfiguration);
}
