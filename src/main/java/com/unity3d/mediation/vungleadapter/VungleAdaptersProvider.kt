/*
 * Reports this Vungle adapter's metadata (adapter version, supported SDK version, ad network) to
 * the mediation layer and creates its interstitial and rewarded adapters.
 */
package com.unity3d.mediation.vungleadapter

import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter

class VungleAdaptersProvider : MediationAdaptersProvider() {

    companion object {
        private const val adapterVersion = "0.2.1"
        /**
         * Public in the companion, so it can be read without a provider instance; getAdNetwork
         * returns this same value.
         */
        val adNetwork = AdNetwork.VUNGLE
    }


    override fun getAdapterVersion(): String {
        // The version of this adapter.
        return adapterVersion
    }

    override fun getAdNetworkSdkVersion(): String {
        // The Vungle SDK version that this adapter supports.
        return "6.9.1"
    }

    override fun getAdNetwork(): AdNetwork {
        // The ad network this adapter serves.
        return adNetwork
    }

    /**
     * Constructs a new InterstitialAdapter on each call and never returns null, even though the
     * return type allows it.
     */
    override fun getInterstitialAdAdapter(): IMediationInterstitialAdapter? {
        return InterstitialAdapter()
    }

    /**
     * Same as above: a new RewardedAdapter every call, never null.
     */
    override fun getRewardAdAdapter(): IMediationRewardedAdapter? {
        return RewardedAdapter()
    }
}
