// Stand-in for AdMob mediation adapters (not served): a Pangle native ad and its SDK ad.
package com.google.ads.mediation.pangle.renderer;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

public class PangleNativeAd {
    public PAGNativeAd h;
}
