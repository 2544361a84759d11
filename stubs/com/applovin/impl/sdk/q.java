// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk;

public class q {
    public static void d(com.applovin.impl.sdk.q a0, java.util.List a1, android.view.InputEvent a2) {}
}
