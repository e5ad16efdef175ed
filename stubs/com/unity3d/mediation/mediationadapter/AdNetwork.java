// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter;

public enum AdNetwork {
    VUNGLE
}
