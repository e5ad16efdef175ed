/*
 * Holds the app id and the Vungle consent values derived from a mediation configuration, in final
 * fields that have getters only. create reads the app id and the privacy-law map, then translates
 * the GDPR and CCPA statuses into Vungle consent values. VungleAds reads these back through the
 * getters before it initializes the SDK.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.vungle.warren.Vungle;

import java.util.Map;

/**
 * A class that stores initialization parameters.
 */
public class InitializationRequestData {

    private final String appId;
    private final Vungle.Consent gdprConsent;
    private final String gdprConsentVersion;
    private final Vungle.Consent ccpaConsent;

    public InitializationRequestData(String appId, Vungle.Consent gdprConsent,
            String gdprConsentVersion, Vungle.Consent ccpaConsent) {
        this.appId = appId;
        this.gdprConsent = gdprConsent;
        this.gdprConsentVersion = gdprConsentVersion;
        this.ccpaConsent = ccpaConsent;
    }

    public static InitializationRequestData create(MediationAdapterConfiguration adapterConfiguration) {
        final Map<DataPrivacyLaw, ConsentStatus> consents =
                adapterConfiguration.getPrivacyLawParameters();
        // A law missing from the map makes consents.get return null, which getConsentStatus passes
        // through as null.
        final String appId = adapterConfiguration.getAdapterParameter("appId");
        final Vungle.Consent gdprConsentStatus = getConsentStatus(consents.get(DataPrivacyLaw.GDPR));
        final Vungle.Consent ccpaConsentStatus = getConsentStatus(consents.get(DataPrivacyLaw.CCPA));
        // The GDPR consent version is always the literal "1.0.0", whatever the configuration
        // holds.
        return new InitializationRequestData(appId, gdprConsentStatus, "1.0.0",
                ccpaConsentStatus);
    }

    /**
     * GIVEN maps to OPTED_IN and DENIED to OPTED_OUT; a null status or any other value gives null,
     * which tells VungleAds to make no update call for that law.
     */
    private static Vungle.Consent getConsentStatus(ConsentStatus status) {
        if (status == null) {
            return null;
        }

        switch (status) {
            case GIVEN:
                return Vungle.Consent.OPTED_IN;
            case DENIED:
                return Vungle.Consent.OPTED_OUT;
            default:
                return null;
        }
    }

    public String getAppId() {
        return appId;
    }

    public Vungle.Consent getGdprConsent() {
        return gdprConsent;
    }

    public String getGdprConsentVersion() {
        return gdprConsentVersion;
    }

    public Vungle.Consent getCcpaConsent() {
        return ccpaConsent;
    }

}
