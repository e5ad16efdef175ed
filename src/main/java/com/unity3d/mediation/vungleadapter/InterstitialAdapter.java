/*
 * Connects the mediation framework's interstitial contract to the Vungle wrapper.
 * createInterstitialAd builds the init request and the Vungle ad object up front from the
 * configuration. It then returns an ad object whose load initializes the SDK first when needed and
 * only afterwards loads, while show hands the request straight to the wrapped ad. Every ad this
 * adapter creates uses the same IVungleAds instance, so they all see the same SDK initialization
 * state.
 */
package com.unity3d.mediation.vungleadapter;

import android.content.Context;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.vungleadapter.vungle.IVungleAds;
import com.unity3d.mediation.vungleadapter.vungle.IVungleInterstitialAd;
import com.unity3d.mediation.vungleadapter.vungle.InitializationRequestData;
import com.unity3d.mediation.vungleadapter.vungle.VungleAds;

public class InterstitialAdapter implements IMediationInterstitialAdapter {

    private final IVungleAds vungleAds;

    public InterstitialAdapter() {
        this(new VungleAds());
    }

    /**
     * This package-private constructor lets another IVungleAds implementation be passed in place
     * of the default VungleAds.
     */
    InterstitialAdapter(IVungleAds vungleAds) {
        this.vungleAds = vungleAds;
    }

    @Override
    public IMediationInterstitialAd createInterstitialAd(final Context context,
            final MediationAdapterConfiguration adapterConfiguration) {

        // Built once per ad, so the consent values and app id come from the configuration as it
        // was when the ad was created, not when it is loaded.
        final InitializationRequestData initializationRequest =
                InitializationRequestData.create(adapterConfiguration);
        // The same placement id feeds both the Vungle ad object and getAdSourceInstance.
        final String placementId = adapterConfiguration.getAdapterParameter("placementId");
        final IVungleInterstitialAd interstitialAd = vungleAds.createInterstitial(placementId);
        return new IMediationInterstitialAd() {

            @Override
            public void load(final IMediationInterstitialLoadListener listener) {
                // When the SDK is not yet initialized, the load waits for initialization to
                // finish; a failed initialization reaches the load listener as
                // INITIALIZATION_ERROR, so the caller still gets a load outcome.
                if (vungleAds.isSdkInitialized()) {
                    interstitialAd.loadAd(listener);
                } else {
                    // Initialize Vungle
                    vungleAds.initialize(context, initializationRequest,
                            new IMediationInitializationListener() {
                                @Override
                                public void onInitialized() {
                                    // Load ad
                                    interstitialAd.loadAd(listener);
                                }

                                @Override
                                public void onFailed(
                                        AdapterInitializationError initializationError,
                                        String message) {
                                    // For example, error E with message "m" gives "Vungle
                                    // experienced a load error: E : m".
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
            public void show(Context showContext, IMediationInterstitialShowListener listener) {
                // No initialization check happens here; with the default VungleAds, the wrapped ad
                // reports AD_NOT_LOADED itself when Vungle cannot play the placement.
                interstitialAd.showAd(listener);
            }

            @Override
            public String getAdSourceInstance() {
                return placementId;
            }
        };
    }
}
