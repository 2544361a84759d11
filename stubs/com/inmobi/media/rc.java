// Stand-in for InMobi SDK (not served): an internal step of the SDK; nothing to do without it.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

public class rc {
    public static void a(E0 owner, rc request, InMobiAdRequestStatus status) {
    }
}
