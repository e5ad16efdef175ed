/*
 * Translates Vungle exception codes into mediation load and show errors, and formats a message
 * that carries both the code and the SDK message.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.ShowError;
import com.vungle.warren.error.VungleException;

public class VungleErrorCode {

    private VungleErrorCode() {
    }

    public static AdapterLoadError parseLoadError(VungleException exception) {
        // Code 1 becomes NO_FILL and 8 becomes TOO_MANY_REQUESTS; any other code, for example 5,
        // falls back to ADAPTER_AD_NETWORK_ERROR.
        switch (exception.getExceptionCode()) {
            case 1:
                return AdapterLoadError.NO_FILL;
            case 8:
                return AdapterLoadError.TOO_MANY_REQUESTS;
            default:
                return AdapterLoadError.ADAPTER_AD_NETWORK_ERROR;
        }
    }

    public static ShowError parseShowError(VungleException exception) {
        // Codes 1, 11, 19, 23 and 24 all report AD_NOT_LOADED, and any other code reports
        // AD_NETWORK_ERROR, so code 1 means NO_FILL on load but AD_NOT_LOADED on show.
        switch (exception.getExceptionCode()) {
            case 1:
            case 11:
            case 19:
            case 23:
            case 24:
                return ShowError.AD_NOT_LOADED;
            default:
                return ShowError.AD_NETWORK_ERROR;
        }
    }

    public static String getErrorMessage(VungleException exception) {
        // For example, code 1 with message "m" gives "Vungle error with code (1) and message (m)".
        return "Vungle error with code (" +
                exception.getExceptionCode() +
                ") and message (" +
                exception.getLocalizedMessage() + ")";
    }
}
