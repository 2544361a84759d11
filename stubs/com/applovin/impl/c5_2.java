// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class c5_2 {
    public static void e(com.applovin.impl.c5_2 a0) {}
}
