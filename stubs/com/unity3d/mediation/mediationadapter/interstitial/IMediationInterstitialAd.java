// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter.interstitial;

import android.content.Context;

public interface IMediationInterstitialAd {

    void load(IMediationInterstitialLoadListener listener);

    void show(Context context, IMediationInterstitialShowListener listener);

    String getAdSourceInstance();
}
