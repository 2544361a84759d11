// Stand-in for AdMob mediation adapters (not served): Pangle error helpers.
package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

public final class PangleConstants {
    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, "com.pangle.ads");
    }
}
