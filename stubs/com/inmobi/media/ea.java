// Stand-in for InMobi SDK (not served): an internal step of the SDK; nothing to do without it.
package com.inmobi.media;

import org.json.JSONObject;

public class ea {
    public static void a(ea owner, h6_2 event, JSONObject payload) {
    }
}
