/*
 * Does the rewarded-ad counterpart of the interstitial adapter, and keeps the same order of steps.
 * Creating a rewarded ad captures the init request, the placement id and a Vungle rewarded
 * wrapper. load initializes the SDK on demand before loading, or loads at once if it is already
 * up. show and reward events pass through the wrapper to the mediation listener. The single
 * IVungleAds field is shared by every ad this adapter hands out.
 */
package com.unity3d.mediation.vungleadapter;

import android.content.Context;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.vungleadapter.vungle.IVungleAds;
import com.unity3d.mediation.vungleadapter.vungle.IVungleRewardedAd;
import com.unity3d.mediation.vungleadapter.vungle.InitializationRequestData;
import com.unity3d.mediation.vungleadapter.vungle.VungleAds;

public class RewardedAdapter implements IMediationRewardedAdapter {

    private final IVungleAds vungleAds;

    public RewardedAdapter() {
        this(new VungleAds());
    }

    /**
     * Lets another IVungleAds implementation be passed in; the public constructor uses VungleAds.
     */
    RewardedAdapter(IVungleAds vungleAds) {
        this.vungleAds = vungleAds;
    }

    @Override
    public IMediationRewardedAd createRewardedAd(final Context context,
            final MediationAdapterConfiguration adapterConfiguration) {

        // Consent and app id are read now, once per ad, and reused if load has to initialize the
        // SDK later.
        final InitializationRequestData initializationRequest =
                InitializationRequestData.create(adapterConfiguration);
        final String placementId = adapterConfiguration.getAdapterParameter("placementId");
        final IVungleRewardedAd rewardedAd = vungleAds.createRewarded(placementId);
        return new IMediationRewardedAd() {

            @Override
            public void load(final IMediationRewardedLoadListener listener) {
                // If initialization is still needed, the load is deferred until onInitialized; an
                // init failure is turned into a load failure with INITIALIZATION_ERROR, so the
                // load listener still hears back.
                if (vungleAds.isSdkInitialized()) {
                    rewardedAd.loadAd(listener);
                } else {
                    // Initialize Vungle
                    vungleAds.initialize(context, initializationRequest,
                            new IMediationInitializationListener() {
                                @Override
                                public void onInitialized() {
                                    // Load ad
                                    rewardedAd.loadAd(listener);
                                }

                                @Override
                                public void onFailed(
                                        AdapterInitializationError initializationError,
                                        String message) {
                                    // Produces text such as "Vungle experienced a load error: E :
                                    // m" for error E and message m.
                                    final String errorMessage =
                                            "Vungle experienced a load error: " + initializationError
                                                    + " : " + message;
                                    listener.onFailed(AdapterLoadError.INITIALIZATION_ERROR,
                                            errorMessage);
                                }
                            });
                }
            }

            @Override
            public void show(Context showContext, IMediationRewardedShowListener listener) {
                // showContext is not used; playback relies on the placement captured at creation.
                rewardedAd.showAd(listener);
            }

            @Override
            public String getAdSourceInstance() {
                return placementId;
            }
        };
    }
}
