/*
 * Checks under Robolectric whether SignatureChecker.verifySignature posts a task on the main
 * looper. A package whose signature does not match gets one task due two to six seconds later. A
 * missing certificate or an unknown package gets no task. Each test reads the shadow looper's next
 * scheduled task time rather than advancing the clock.
 */
package com.selmelia.ygxf;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The exit that verifySignature schedules is never run here: it would end the JVM. */
@RunWith(RobolectricTestRunner.class)
public class SignatureCheckerTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void schedulesAnExitTwoToSixSecondsAheadWhenTheCertificateDoesNotMatch() {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = application.getPackageName();
        // The certificate is expected not to match the one the checker accepts, so the check
        // should post its task.
        packageInfo.signatures = new Signature[] {new Signature("3082abcd")};
        shadowOf(application.getPackageManager()).installPackage(packageInfo);

        SignatureChecker.verifySignature(application);

        // The next task time is an uptime in milliseconds, so subtracting the current uptime gives
        // the delay; the bounds accept any delay from 2000 to 6000 inclusive.
        long delay = shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis()
                - SystemClock.uptimeMillis();
        assertTrue("delay " + delay, delay >= 2000 && delay <= 6000);
    }

    @Test
    public void schedulesNothingWithoutACertificateOrAPackage() {
        // Nothing is installed for the application's own package here, and the wrapper names a
        // package the package manager doesn't know; neither call may schedule a task.
        SignatureChecker.verifySignature(application);
        SignatureChecker.verifySignature(new ContextWrapper(application) {
            @Override
            public String getPackageName() {
                return "no.such.package";
            }
        });

        // Duration.ZERO from getNextScheduledTaskTime means the looper holds no pending task.
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }
}
