// Stand-in for InMobi SDK (not served): an internal step of the SDK; nothing to do without it.
package com.inmobi.media;

import android.view.View;

public class O6_2 {
    public static void a(O6_2 owner, View view) {
    }
}
