// Stand-in for InMobi SDK (not served): an internal step of the SDK; nothing to do without it.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.commons.core.configs.AdConfig;

public class hd {
    public static void a(AdConfig.WebAssetCacheConfig config, hd cache, Context context) {
    }
}
