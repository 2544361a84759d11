// Stand-in for AppLovin SDK (not served): an internal step of the SDK; nothing to do without it.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class b8_2 {
    public static void e(b8_2 owner, com.applovin.impl.sdk.network.e request, AppLovinPostbackListener listener) {
    }
}
