// Stand-in for AppLovin SDK (not served): an internal step of the SDK; nothing to do without it.
package com.applovin.impl;

import android.view.View;

public class i1_2 {
    public static void a(i1_2 owner, View view) {
    }
}
