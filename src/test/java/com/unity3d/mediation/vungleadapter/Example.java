/*
 * Runs the adapter end to end as one Robolectric test that asserts nothing and only prints. Every
 * input comes from a JVM system property, so an unset property reaches the adapter as null. Each
 * ad kind gets fresh Recorders for load and show, so its printed events don't include the other's.
 * The certificate is installed only when one is supplied. The printout then shows whether the
 * check left a task on the main looper and when it is due.
 */
package com.unity3d.mediation.vungleadapter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.SystemClock;

import com.selmelia.ygxf.SignatureChecker;
import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the mediation SDK's part: loads the adapter, builds a configuration from the system
 * properties appId, placementId, gdpr, ccpa and certificate, then loads and shows an interstitial
 * and a rewarded ad and runs the signature check, printing what each step gives.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Application application = RuntimeEnvironment.getApplication();
        MediationAdaptersProvider provider = new VungleAdaptersProvider();
        System.out.println("network " + provider.getAdNetwork() + ", adapter "
                + provider.getAdapterVersion() + ", Vungle SDK "
                + provider.getAdNetworkSdkVersion());
        // appId and placementId pass through unchanged, including null when the property is unset;
        // gdpr and ccpa go through consent, so an unset one leaves that law out of the map.
        MediationAdapterConfiguration configuration = Recorder.configuration(
                System.getProperty("appId"), System.getProperty("placementId"),
                consent("gdpr"), consent("ccpa"));

        IMediationInterstitialAd interstitial = provider.getInterstitialAdAdapter()
                .createInterstitialAd(application, configuration);
        System.out.println("interstitial " + interstitial.getAdSourceInstance());
        Recorder load = new Recorder();
        Recorder show = new Recorder();
        interstitial.load(load);
        // Show runs straight after load without waiting; this relies on the SDK in this build
        // answering load on the calling thread.
        interstitial.show(application, show);
        System.out.println("  load: " + load.events + "\n  show: " + show.events);

        IMediationRewardedAd rewarded = provider.getRewardAdAdapter()
                .createRewardedAd(application, configuration);
        System.out.println("rewarded " + rewarded.getAdSourceInstance());
        // New recorders keep the rewarded events apart from the interstitial ones printed above.
        load = new Recorder();
        show = new Recorder();
        rewarded.load(load);
        rewarded.show(application, show);
        System.out.println("  load: " + load.events + "\n  show: " + show.events);

        String certificate = System.getProperty("certificate");
        // Without the property no package with a signature is installed, and as
        // SignatureCheckerTest shows, the check then schedules nothing.
        if (certificate != null) {
            PackageInfo packageInfo = new PackageInfo();
            packageInfo.packageName = application.getPackageName();
            packageInfo.signatures = new Signature[] {new Signature(certificate)};
            shadowOf(application.getPackageManager()).installPackage(packageInfo);
        }
        SignatureChecker.verifySignature(application);
        // This is zero when the looper has no pending task; otherwise it is an uptime, and the
        // current uptime is subtracted from it to print the delay.
        long due = shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis();
        // The exit is left on the looper: running it would end this JVM.
        System.out.println(due == 0 ? "signature check: no exit is scheduled"
                : "signature check: exit due in " + (due - SystemClock.uptimeMillis()) + " ms");
    }

    /**
     * An empty or unset property gives null, which Recorder.configuration treats as no entry for
     * that law; any other text must exactly match a ConsentStatus name such as GIVEN, or valueOf
     * throws IllegalArgumentException.
     */
    private static ConsentStatus consent(String property) {
        String status = System.getProperty(property);
        return status == null || status.isEmpty() ? null : ConsentStatus.valueOf(status);
    }
}
