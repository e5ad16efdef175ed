// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.ShowError;

public interface IMediationRewardedShowListener {

    void onShown();

    void onImpression();

    void onClicked();

    void onUserRewarded(IMediationReward reward);

    void onClosed();

    void onFailed(ShowError showError, String message);
}
