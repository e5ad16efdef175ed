// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter.interstitial;

import com.unity3d.mediation.errors.ShowError;

public interface IMediationInterstitialShowListener {

    void onShown();

    void onImpression();

    void onClicked();

    void onClosed();

    void onFailed(ShowError showError, String message);
}
