// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
