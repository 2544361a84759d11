// Stand-in for AppLovin SDK (not served): an internal step of the SDK; nothing to do without it.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class a1 {
    public static void h(a1 owner, View view) {
    }

    public static void i(a1 owner, View content, FrameLayout blocker, ViewTreeObserver observer, x1.c callback) {
    }
}
