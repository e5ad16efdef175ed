// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.errors;

public enum ShowError {
    AD_NOT_LOADED,
    AD_NETWORK_ERROR
}
