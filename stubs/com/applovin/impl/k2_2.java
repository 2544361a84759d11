// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class k2_2 {
    public static interface a_2 {
        void a(com.applovin.impl.d2_2 a0, com.applovin.impl.j2_2 a1);
    }
}
