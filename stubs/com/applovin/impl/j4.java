// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class j4 {
    public static void d(com.applovin.impl.j4 a0, java.util.concurrent.Executor a1, com.applovin.impl.j4.b_2 a2) {}
    public static interface b_2 {
    }
}
