// Stand-in for Pangle SDK (not served): a native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeAd {
    /** Opens the ad-choices privacy page; nothing to open without the SDK. */
    public void showPrivacyActivity() {
    }
}
