// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.mediation;

public class e {
    public static void b(com.applovin.impl.j4 a0, com.applovin.mediation.adapter.MaxAdapter.InitializationStatus a1, java.lang.String a2) {}
}
