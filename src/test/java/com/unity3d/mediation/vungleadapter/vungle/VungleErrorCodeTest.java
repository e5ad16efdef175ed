/*
 * Pins how VungleErrorCode maps SDK error codes to host load errors and show errors, and how it
 * formats their message. The same code can mean different things in each mapping. Code 1 is
 * NO_FILL for a load but AD_NOT_LOADED for a show. Code 8 is TOO_MANY_REQUESTS for a load but
 * AD_NETWORK_ERROR for a show.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import static org.junit.Assert.assertEquals;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.ShowError;
import com.vungle.warren.error.VungleException;

import org.junit.Test;

public class VungleErrorCodeTest {

    @Test
    public void mapsLoadCodes() {
        assertEquals(AdapterLoadError.NO_FILL, VungleErrorCode.parseLoadError(error(1)));
        assertEquals(AdapterLoadError.TOO_MANY_REQUESTS, VungleErrorCode.parseLoadError(error(8)));
        assertEquals(AdapterLoadError.ADAPTER_AD_NETWORK_ERROR,
                VungleErrorCode.parseLoadError(error(11)));
    }

    @Test
    public void mapsShowCodes() {
        // Every one of these codes tells the host the same thing when showing: there is no loaded
        // ad to play.
        for (int code : new int[] {1, 11, 19, 23, 24}) {
            assertEquals("code " + code, ShowError.AD_NOT_LOADED,
                    VungleErrorCode.parseShowError(error(code)));
        }
        assertEquals(ShowError.AD_NETWORK_ERROR, VungleErrorCode.parseShowError(error(8)));
    }

    @Test
    public void formatsMessage() {
        // The exception's own message goes in the second pair of parentheses, so error(8) gives
        // "(8)" and "(m)".
        assertEquals("Vungle error with code (8) and message (m)",
                VungleErrorCode.getErrorMessage(error(8)));
    }

    /**
     * Every test error carries the message m, and only the code varies.
     */
    private static VungleException error(int code) {
        return new VungleException(code, "m");
    }
}
