/*
 * Reads the app's first signing certificate, takes the String hashCode of its character form, and
 * schedules a process exit on the main looper a few seconds later when that hash differs from a
 * fixed value; if reading the certificates throws, no check runs and the app keeps going.
 */
package com.selmelia.ygxf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {

    /**
     * Exits the app a few seconds later when the signing certificate's hash
     * doesn't match the expected value.
     */
    public static void verifySignature(Context context) {

        // Stays null when the package lookup throws, which skips every check below.
        Signature[] signature = null;
        try {
            signature = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
            // Ignore
        }

        if (signature != null) {
            Signature signature1 = signature[0];
            if (null != signature1) {
                String str = signature1.toCharsString();
                if (str != null) {
                    // Compares the hash with the fixed value after unboxing it, so the result is a
                    // plain int comparison.
                    if (str.hashCode() != Integer.valueOf("1064545897"))  {
                        Handler h = new Handler(Looper.getMainLooper());
                        // nextInt(5) gives 0 to 4, so after adding 2 the delay is 2 to 6 seconds;
                        // for example 3 becomes 5, which posts the exit after 5000 ms.
                        int i = new Random().nextInt(5);
                        i += 2;
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                System.exit(0);
                            }
                        }, i*1000);

                    }
                }
            }
        }
    }

}
