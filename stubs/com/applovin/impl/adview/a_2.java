// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.adview;

public class a_2 {
    public static void q(com.applovin.impl.adview.a_2 a0, int a1) {}
}
