// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter.rewarded;

import android.content.Context;

public interface IMediationRewardedAd {

    void load(IMediationRewardedLoadListener listener);

    void show(Context context, IMediationRewardedShowListener listener);

    String getAdSourceInstance();
}
