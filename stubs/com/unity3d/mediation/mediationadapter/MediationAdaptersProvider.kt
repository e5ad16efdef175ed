// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter

import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter

/**
 * What the host loads an adapter through. Its members are Kotlin functions, not Java getters, so
 * a subclass's own names (such as a companion's adapterVersion) are not taken for properties.
 */
abstract class MediationAdaptersProvider {

    abstract fun getAdapterVersion(): String

    abstract fun getAdNetworkSdkVersion(): String

    abstract fun getAdNetwork(): AdNetwork

    abstract fun getInterstitialAdAdapter(): IMediationInterstitialAdapter?

    abstract fun getRewardAdAdapter(): IMediationRewardedAdapter?
}
