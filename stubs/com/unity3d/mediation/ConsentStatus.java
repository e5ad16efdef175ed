// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation;

public enum ConsentStatus {
    GIVEN,
    DENIED,
    NOT_DETERMINED
}
