// Stand-in for the Consent SDK's DebugGeography.
package com.google.ads.consent;

public enum DebugGeography {
    /**
     * The SDK also has DISABLED and NOT_EEA values.
     */
    DEBUG_GEOGRAPHY_EEA
}
