// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class d {
    public static interface b_2 {
        void a(android.app.Activity a0);
    }
}
