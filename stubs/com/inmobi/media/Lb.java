// Stand-in for InMobi SDK (not served): an internal step of the SDK; nothing to do without it.
package com.inmobi.media;

import java.util.Map;

public class Lb {
    public static void c(String url, Map headers, Qb listener) {
    }
}
