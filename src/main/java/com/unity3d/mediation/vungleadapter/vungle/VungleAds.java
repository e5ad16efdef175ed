/*
 * Is the default IVungleAds and works through static Vungle SDK calls. It creates the
 * per-placement interstitial and rewarded wrappers and reports whether the SDK is initialized. On
 * initialize it applies the consent values first, then calls Vungle.init and turns the SDK
 * callback into calls on the mediation listener.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import android.content.Context;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleAds implements IVungleAds {

    @Override
    public IVungleInterstitialAd createInterstitial(String placementId) {
        return new VungleInterstitialAd(placementId);
    }

    @Override
    public IVungleRewardedAd createRewarded(String placementId) {
        return new VungleRewardedAd(placementId);
    }

    @Override
    public boolean isSdkInitialized() {
        return Vungle.isInitialized();
    }

    @Override
    public void initialize(Context context, InitializationRequestData data,
            final IMediationInitializationListener listener) {
        // Runs before Vungle.init, so any GDPR or CCPA choice is already set when initialization
        // starts.
        setPrivacySettings(data);
        // The application context is passed instead of the caller's context.
        Vungle.init(data.getAppId(), context.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                listener.onInitialized();
            }

            @Override
            public void onError(VungleException error) {
                // Every SDK initialization error maps to ADAPTER_AD_NETWORK_ERROR, with the
                // exception's localized message as the text.
                listener.onFailed(AdapterInitializationError.ADAPTER_AD_NETWORK_ERROR,
                        error.getLocalizedMessage());
            }

            // Auto-cache notices are ignored.
            @Override
            public void onAutoCacheAdAvailable(String placementId) {
            }
        });
    }

    /**
     * A helper method to set GDPR/CCPA privacy settings.
     *
     * @param data The initialization request data to be used to determine the GDPR/CCPA privacy
     *             status.
     */
    private void setPrivacySettings(InitializationRequestData data) {
        // A null consent means no status was mapped, so the update call for that law is skipped.
        if (data.getGdprConsent() != null) {
            Vungle.updateConsentStatus(data.getGdprConsent(), data.getGdprConsentVersion());
        }
        if (data.getCcpaConsent() != null) {
            Vungle.updateCCPAStatus(data.getCcpaConsent());
        }
    }

}
