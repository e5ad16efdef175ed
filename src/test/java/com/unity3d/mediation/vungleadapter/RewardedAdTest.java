/*
 * Checks the rewarded adapter end to end against this build's Vungle SDK. With both consents set,
 * it loads and shows, and the reward is reported between impression and close. An empty placement
 * id turns the SDK's load error into NO_FILL with a formatted message.
 */
package com.unity3d.mediation.vungleadapter;

import static com.unity3d.mediation.vungleadapter.Recorder.configuration;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {

    @Test
    public void loadsShowsAndRewardsBeforeClose() {
        Context context = RuntimeEnvironment.getApplication();
        IMediationRewardedAdapter adapter = new VungleAdaptersProvider().getRewardAdAdapter();
        Recorder recorder = new Recorder();
        IMediationRewardedAd ad = adapter.createRewardedAd(context,
                configuration("my-app", "R1", ConsentStatus.GIVEN, ConsentStatus.DENIED));

        assertEquals("R1", ad.getAdSourceInstance());
        ad.load(recorder);
        ad.show(context, recorder);
        // The events follow the order of the SDK's play callbacks here: start, viewed, rewarded,
        // then end.
        assertEquals(asList("loaded", "shown", "impression", "rewarded: VungleReward", "closed"),
                recorder.events);

        // A load error from the SDK is mapped by VungleErrorCode: code 1 is no fill.
        Recorder noFill = new Recorder();
        // The app id is valid and the SDK is already initialized by the load above, so loadAd
        // rejects the empty placement with code 1 rather than the not-initialized code.
        adapter.createRewardedAd(context, configuration("my-app", "", null, null)).load(noFill);
        assertEquals(asList("load failed: NO_FILL Vungle error with code (1) and message "
                + "(No placement id)"), noFill.events);
    }
}
