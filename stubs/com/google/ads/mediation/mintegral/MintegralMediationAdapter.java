// Stand-in for AdMob mediation adapters (not served): only the members the app's merged lambdas call.
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static com.mbridge.msdk.MBridgeSDK a;
}
