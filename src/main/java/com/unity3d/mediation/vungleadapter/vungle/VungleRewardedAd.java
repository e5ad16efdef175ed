/*
 * Wraps one Vungle placement as a rewarded ad. The latest load and show listeners are kept in
 * fields and replaced on each call. Two callback objects, built once per instance, forward Vungle
 * load and playback events to them. A reward event creates a new VungleReward for the listener,
 * and closing, clicks and failures follow the same pattern as the interstitial wrapper.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleRewardedAd implements IVungleRewardedAd {

    private final String placementId;
    /**
     * Set by loadAd; the load callback skips reporting while it is null.
     */
    private IMediationRewardedLoadListener loadListener;
    private IMediationRewardedShowListener showListener;
    /**
     * One callback per instance, so repeated loads share it and report to the most recently stored
     * listener.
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
            // Uses VungleErrorCode, so code 1 reaches the listener as NO_FILL together with a
            // formatted message.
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

        // Ignored; only the single-argument onAdEnd reports the close.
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

        // Each reward event hands the listener a new VungleReward.
        @Override
        public void onAdRewarded(String id) {
            if (showListener != null) {
                showListener.onUserRewarded(new VungleReward());
            }
        }

        // Leaving the application is not reported to the listener.
        @Override
        public void onAdLeftApplication(String id) {
            // Empty
        }

        @Override
        public void onError(String id, VungleException exception) {
            if (showListener != null) {
                showListener.onFailed(VungleErrorCode.parseShowError(exception),
                        VungleErrorCode.getErrorMessage(exception));
            }
        }

        @Override
        public void onAdViewed(String id) {
            showListener.onImpression();
        }
    };

    public VungleRewardedAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void loadAd(IMediationRewardedLoadListener loadListener) {
        // The listener must be stored before Vungle.loadAd, because the shared callback reads the
        // field when the SDK responds.
        this.loadListener = loadListener;
        Vungle.loadAd(placementId, loadAdCallback);
    }

    @Override
    public void showAd(IMediationRewardedShowListener showListener) {
        this.showListener = showListener;
        // If the placement cannot play, the failure is reported at once as AD_NOT_LOADED with the
        // text "Ad can't be played"; otherwise playback starts with null settings and the shared
        // play callback.
        if (Vungle.canPlayAd(placementId)) {
            Vungle.playAd(placementId, null, playAdCallback);
        } else {
            this.showListener.onFailed(ShowError.AD_NOT_LOADED, "Ad can't be played");
        }
    }
}
