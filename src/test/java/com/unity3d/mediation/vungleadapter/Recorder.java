/*
 * Implements the host's listeners for both ad kinds, so one object can be passed to both load and
 * show and the test then compares the ordered event list. Each failure is recorded as the error
 * enum's name followed by the message, and each reward only as the reward's simple class name. The
 * static configuration helper builds the host's configuration from an app id, a placement id and
 * two optional consents.
 */
package com.unity3d.mediation.vungleadapter;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The host's listeners for both kinds of ad: each callback is written down as an event. */
class Recorder implements IMediationInterstitialLoadListener, IMediationInterstitialShowListener,
        IMediationRewardedLoadListener, IMediationRewardedShowListener {

    /**
     * Events are appended in callback order and Recorder never clears them, so use a new Recorder
     * for each step whose events must stay apart.
     */
    final List<String> events = new ArrayList<>();

    /** The configuration the host builds; a null consent leaves that law without an entry. */
    static MediationAdapterConfiguration configuration(String appId, String placementId,
            ConsentStatus gdpr, ConsentStatus ccpa) {
        Map<String, String> parameters = new HashMap<>();
        // An empty string is stored as it is, and the tests use it to make the SDK fail on
        // initialization or load.
        parameters.put("appId", appId);
        parameters.put("placementId", placementId);
        // An EnumMap keeps the laws in declaration order; for example, gdpr GIVEN with ccpa null
        // gives a map holding only GDPR.
        Map<DataPrivacyLaw, ConsentStatus> consents = new EnumMap<>(DataPrivacyLaw.class);
        if (gdpr != null) {
            consents.put(DataPrivacyLaw.GDPR, gdpr);
        }
        if (ccpa != null) {
            consents.put(DataPrivacyLaw.CCPA, ccpa);
        }
        return new MediationAdapterConfiguration(parameters, consents);
    }

    @Override
    public void onLoaded() {
        events.add("loaded");
    }

    @Override
    public void onFailed(AdapterLoadError loadError, String message) {
        // The interstitial and rewarded load listeners declare this same signature, so this one
        // method serves both; the enum is printed by name, for example "load failed: NO_FILL" then
        // the message.
        events.add("load failed: " + loadError + " " + message);
    }

    @Override
    public void onShown() {
        events.add("shown");
    }

    @Override
    public void onImpression() {
        events.add("impression");
    }

    @Override
    public void onClicked() {
        events.add("clicked");
    }

    @Override
    public void onUserRewarded(IMediationReward reward) {
        // Only the class name is recorded, for example "rewarded: VungleReward", because the
        // reward interface exposes nothing to read.
        events.add("rewarded: " + reward.getClass().getSimpleName());
    }

    @Override
    public void onClosed() {
        events.add("closed");
    }

    @Override
    public void onFailed(ShowError showError, String message) {
        // Java tells this apart from the load failure only by its ShowError parameter; for
        // example, it records "show failed: AD_NOT_LOADED" followed by the message.
        events.add("show failed: " + showError + " " + message);
    }
}
