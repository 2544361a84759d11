// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
