// Stand-in for play-services-ads (not served): only the members the app's merged lambdas call.
package com.google.android.gms.ads.mediation.rtb;

public class SignalCallbacks {
    public Object onSuccess(java.lang.String a0) { return null; }
}
