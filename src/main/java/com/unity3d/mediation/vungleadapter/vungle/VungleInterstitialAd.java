/*
 * Wraps one Vungle placement for interstitial use. loadAd and showAd store the latest listener in
 * a field and then call static Vungle APIs with callbacks created once per instance. Those
 * callbacks send SDK events to whichever listener is stored when they fire. Each call replaces the
 * stored listener, so if a second load or show starts before the first finishes, events from the
 * earlier request reach the newer listener.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleInterstitialAd implements IVungleInterstitialAd {

    private final String placementId;
    /**
     * Stays null until the first loadAd; the load callback checks for null before using it.
     */
    private IMediationInterstitialLoadListener loadListener;
    private IMediationInterstitialShowListener showListener;
    /**
     * Created once per instance and reused by every load of this placement.
     */
    private final LoadAdCallback loadAdCallback = new LoadAdCallback() {
        @Override
        public void onAdLoad(String id) {
            if (loadListener != null) {
                loadListener.onLoaded();
            }
        }

        @Override
        public void onError(String id, VungleException exception) {
            // Load failures are turned into mediation errors and messages through VungleErrorCode.
            if (loadListener != null) {
                loadListener.onFailed(VungleErrorCode.parseLoadError(exception),
                        VungleErrorCode.getErrorMessage(exception));
            }
        }
    };
    private final PlayAdCallback playAdCallback = new PlayAdCallback() {

        @Override
        public void onAdStart(String id) {
            if (showListener != null) {
                showListener.onShown();
            }
        }

        // The three-argument end event is ignored; closing is reported only through the
        // single-argument onAdEnd.
        @Override
        public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
            // Empty
        }

        @Override
        public void onAdEnd(String id) {
            if (showListener != null) {
                showListener.onClosed();
            }
        }

        @Override
        public void onAdClick(String id) {
            if (showListener != null) {
                showListener.onClicked();
            }
        }

        // Interstitials carry no reward, so this event is dropped.
        @Override
        public void onAdRewarded(String id) {
            // Empty
        }

        @Override
        public void onAdLeftApplication(String id) {
            // Empty
        }

        @Override
        public void onError(String id, VungleException e) {
            if (showListener != null) {
                showListener.onFailed(VungleErrorCode.parseShowError(e),
                        VungleErrorCode.getErrorMessage(e));
            }
        }

        @Override
        public void onAdViewed(String id) {
            showListener.onImpression();
        }
    };

    public VungleInterstitialAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void loadAd(IMediationInterstitialLoadListener loadListener) {
        // The listener is stored before Vungle.loadAd runs, so the callback finds it even if the
        // SDK answers right away.
        this.loadListener = loadListener;
        Vungle.loadAd(placementId, loadAdCallback);
    }

    @Override
    public void showAd(IMediationInterstitialShowListener showListener) {
        this.showListener = showListener;
        // When Vungle reports that the placement cannot play, AD_NOT_LOADED goes straight to the
        // listener and no play call is made; otherwise the ad plays with null play settings.
        if (Vungle.canPlayAd(placementId)) {
            Vungle.playAd(placementId, null, playAdCallback);
        } else {
            this.showListener.onFailed(ShowError.AD_NOT_LOADED, "Ad can't be played");
        }
    }
}
