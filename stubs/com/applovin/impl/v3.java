// Stand-in for AppLovin SDK (not served): an internal step of the SDK; nothing to do without it.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class v3 {
    public static void b(v3 owner, View view, List views) {
    }

    public static void c(v3 owner, String url, Runnable done) {
    }
}
