// Stand-in for the Vungle ad SDK 6.9.1 and its ad servers: only the members the adapter uses.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

/**
 * The SDK's static API. It serves no real ads: every call answers at once on the caller's thread,
 * any non-empty app id initializes it and any non-empty placement id loads.
 */
public final class Vungle {

    /** The code for a placement with no ad to give, as VungleErrorCode reads it. */
    private static final int NO_FILL = 1;
    private static final int NOT_INITIALIZED = 9;

    private static boolean initialized;
    private static Consent gdprConsent;
    private static String gdprConsentVersion;
    private static Consent ccpaConsent;
    private static final Set<String> loadedPlacements = new HashSet<>();

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }

    private Vungle() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(String appId, Context context, InitCallback callback) {
        if (appId == null || appId.isEmpty()) {
            callback.onError(new VungleException(NOT_INITIALIZED, "App id is empty"));
            return;
        }
        initialized = true;
        callback.onSuccess();
    }

    public static void updateConsentStatus(Consent consent, String consentMessageVersion) {
        gdprConsent = consent;
        gdprConsentVersion = consentMessageVersion;
    }

    public static void updateCCPAStatus(Consent consent) {
        ccpaConsent = consent;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (!initialized) {
            callback.onError(placementId,
                    new VungleException(NOT_INITIALIZED, "Vungle is not initialized"));
        } else if (placementId == null || placementId.isEmpty()) {
            callback.onError(placementId, new VungleException(NO_FILL, "No placement id"));
        } else {
            loadedPlacements.add(placementId);
            callback.onAdLoad(placementId);
        }
    }

    public static boolean canPlayAd(String placementId) {
        return loadedPlacements.contains(placementId);
    }

    /** Plays a loaded ad once; the placement must then be loaded again. */
    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
        // This plays whether or not canPlayAd is true and always reports a reward, unlike the
        // Vungle SDK, which reports an error for a placement it can't play and reports a reward
        // only for rewarded ads.
        loadedPlacements.remove(placementId);
        callback.onAdStart(placementId);
        callback.onAdViewed(placementId);
        callback.onAdRewarded(placementId);
        callback.onAdEnd(placementId, true, false);
        callback.onAdEnd(placementId);
    }
}
