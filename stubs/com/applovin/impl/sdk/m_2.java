// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk;

public class m_2 {
    public static void b(com.applovin.impl.sdk.m_2 a0, java.lang.Long a1, java.lang.Object a2) {}
}
