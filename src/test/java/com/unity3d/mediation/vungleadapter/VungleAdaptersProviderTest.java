/*
 * Checks in plain JUnit, with no Android runtime, what the provider reports to the host. It also
 * checks that each factory call returns a new adapter object, so callers must not expect to get
 * the same instance back.
 */
package com.unity3d.mediation.vungleadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider;

import org.junit.Test;

public class VungleAdaptersProviderTest {

    @Test
    public void describesTheAdapterAndGivesNewAdaptersOnEachCall() {
        MediationAdaptersProvider provider = new VungleAdaptersProvider();

        assertEquals("0.2.1", provider.getAdapterVersion());
        assertEquals("6.9.1", provider.getAdNetworkSdkVersion());
        assertEquals(AdNetwork.VUNGLE, provider.getAdNetwork());
        assertTrue(provider.getInterstitialAdAdapter() instanceof InterstitialAdapter);
        assertTrue(provider.getRewardAdAdapter() instanceof RewardedAdapter);
        // assertNotSame compares references, so two distinct adapter objects pass even if they are
        // otherwise alike.
        assertNotSame(provider.getInterstitialAdAdapter(), provider.getInterstitialAdAdapter());
        assertNotSame(provider.getRewardAdAdapter(), provider.getRewardAdAdapter());
    }
}
