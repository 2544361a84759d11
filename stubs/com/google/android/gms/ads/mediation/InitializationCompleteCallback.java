// Stand-in for play-services-ads (not served): only the members the app's merged lambdas call.
package com.google.android.gms.ads.mediation;

public class InitializationCompleteCallback {
}
