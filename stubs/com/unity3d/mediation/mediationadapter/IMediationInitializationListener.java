// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.errors.AdapterInitializationError;

public interface IMediationInitializationListener {

    void onInitialized();

    void onFailed(AdapterInitializationError initializationError, String message);
}
