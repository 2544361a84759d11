// Stand-in for InMobi SDK (not served): an internal step of the SDK; nothing to do without it.
package com.inmobi.media;

import android.os.Handler;

public class b2_2 {
    public static void a(V1_2 owner, b2_2 task, Handler handler) {
    }
}
