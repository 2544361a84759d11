// Stand-in for InMobi SDK (not served): an internal step of the SDK; nothing to do without it.
package com.inmobi.media;

import android.view.ViewGroup;

public class N7_2 {
    public static void a(N7_2 owner, T7_2 ad, ViewGroup parent) {
    }
}
