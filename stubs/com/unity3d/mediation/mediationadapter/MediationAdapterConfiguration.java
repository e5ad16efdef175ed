// Stand-in for the mediation SDK, the host that loads this adapter: only the members it uses.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;

import java.util.Map;

/** What the host hands an adapter: its parameters and the consent given under each law. */
public class MediationAdapterConfiguration {

    private final Map<String, String> adapterParameters;
    private final Map<DataPrivacyLaw, ConsentStatus> privacyLawParameters;

    public MediationAdapterConfiguration(Map<String, String> adapterParameters,
            Map<DataPrivacyLaw, ConsentStatus> privacyLawParameters) {
        this.adapterParameters = adapterParameters;
        this.privacyLawParameters = privacyLawParameters;
    }

    public String getAdapterParameter(String name) {
        return adapterParameters.get(name);
    }

    public Map<DataPrivacyLaw, ConsentStatus> getPrivacyLawParameters() {
        return privacyLawParameters;
    }
}
