/*
 * Checks how InitializationRequestData.create turns a host configuration into the values given to
 * Vungle. The appId parameter passes through, and GIVEN and DENIED become OPTED_IN and OPTED_OUT.
 * The GDPR consent version is fixed. NOT_DETERMINED, or a law with no entry, leaves that consent
 * null.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.vungle.warren.Vungle;

import org.junit.Test;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class InitializationRequestDataTest {

    private static InitializationRequestData create(Map<DataPrivacyLaw, ConsentStatus> consents) {
        // Only the appId parameter is given, so the configuration holds no placement id.
        return InitializationRequestData.create(new MediationAdapterConfiguration(
                Collections.singletonMap("appId", "my-app"), consents));
    }

    @Test
    public void givenAndDeniedBecomeOptedInAndOut() {
        Map<DataPrivacyLaw, ConsentStatus> consents = new EnumMap<>(DataPrivacyLaw.class);
        consents.put(DataPrivacyLaw.GDPR, ConsentStatus.GIVEN);
        consents.put(DataPrivacyLaw.CCPA, ConsentStatus.DENIED);
        InitializationRequestData data = create(consents);

        assertEquals("my-app", data.getAppId());
        assertEquals(Vungle.Consent.OPTED_IN, data.getGdprConsent());
        // The version is a constant, because the configuration carries no version for create to
        // read.
        assertEquals("1.0.0", data.getGdprConsentVersion());
        assertEquals(Vungle.Consent.OPTED_OUT, data.getCcpaConsent());
    }

    @Test
    public void anUnknownOrMissingStatusLeavesTheConsentUnset() {
        // GDPR is NOT_DETERMINED and CCPA has no entry, so both getters must give null.
        InitializationRequestData data = create(
                Collections.singletonMap(DataPrivacyLaw.GDPR, ConsentStatus.NOT_DETERMINED));

        assertNull(data.getGdprConsent());
        assertNull(data.getCcpaConsent());
    }
}
