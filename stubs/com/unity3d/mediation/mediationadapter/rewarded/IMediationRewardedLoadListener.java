// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.AdapterLoadError;

public interface IMediationRewardedLoadListener {

    void onLoaded();

    void onFailed(AdapterLoadError loadError, String message);
}
