/*
 * Drives the interstitial adapter through the host interfaces against this build's Vungle SDK.
 * With an empty app id, both load and show fail. With a real app id, the ad loads and shows. A
 * later load on the ad that failed then succeeds, because the SDK's initialized state persists
 * across ad objects.
 */
package com.unity3d.mediation.vungleadapter;

import static com.unity3d.mediation.vungleadapter.Recorder.configuration;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    @Test
    public void initializesOnFirstLoadThenLoadsAndShows() {
        Context context = RuntimeEnvironment.getApplication();
        IMediationInterstitialAdapter adapter =
                new VungleAdaptersProvider().getInterstitialAdAdapter();

        Recorder failed = new Recorder();
        IMediationInterstitialAd withoutApp =
                adapter.createInterstitialAd(context, configuration("", "P1", null, null));
        // Load first tries to initialize with the empty app id; the failure is reported as
        // INITIALIZATION_ERROR, and only the start of the message is checked, so the SDK's own
        // text after it may vary.
        withoutApp.load(failed);
        // Show after a failed load reports only AD_NOT_LOADED, with no shown or closed event,
        // which is why exactly two events are expected.
        withoutApp.show(context, failed);
        assertEquals(2, failed.events.size());
        assertTrue(failed.events.get(0), failed.events.get(0).startsWith(
                "load failed: INITIALIZATION_ERROR Vungle experienced a load error: "
                        + "ADAPTER_AD_NETWORK_ERROR"));
        assertEquals("show failed: AD_NOT_LOADED Ad can't be played", failed.events.get(1));

        Recorder played = new Recorder();
        IMediationInterstitialAd ad =
                adapter.createInterstitialAd(context, configuration("my-app", "P1", null, null));
        // The ad source instance is the placementId parameter as given.
        assertEquals("P1", ad.getAdSourceInstance());
        ad.load(played);
        ad.show(context, played);
        // No reward event appears for the interstitial, even though the SDK here reports a reward
        // on every play.
        assertEquals(asList("loaded", "shown", "impression", "closed"), played.events);

        // Once initialized, a load goes straight to the ad: the empty app id is not used again.
        Recorder reloaded = new Recorder();
        withoutApp.load(reloaded);
        assertEquals(asList("loaded"), reloaded.events);
    }
}
