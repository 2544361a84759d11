// Stand-in for AppLovin SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl;

public class x1 {
    public static interface c {
    }
}
