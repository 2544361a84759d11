// Stand-in for InMobi SDK (not served): an internal step of the SDK; nothing to do without it.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;

public class uc {
    public static void b(InMobiUnifiedIdInterface listener, JSONObject ids, Error error) {
    }
}
