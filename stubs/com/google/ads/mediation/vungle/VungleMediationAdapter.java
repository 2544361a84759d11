// Stand-in for AdMob mediation adapters (not served): turns a Vungle error into an AdError.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;

public class VungleMediationAdapter {
    public static AdError getAdError(Exception error) {
        return new AdError(0, String.valueOf(error.getMessage()), "com.vungle.ads");
    }
}
