// Stand-in for AppLovin SDK (not served): an internal step of the SDK; nothing to do without it.
package com.applovin.impl;

import android.app.Activity;

public class v0_2 {
    public static void b(v0_2 owner, r0 ad, Activity activity) {
    }
}
