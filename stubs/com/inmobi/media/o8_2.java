// Stand-in for InMobi SDK (not served): an internal step of the SDK; nothing to do without it.
package com.inmobi.media;

import android.view.View;

public class o8_2 {
    public static void a(o8_2 owner, View view) {
    }
}
