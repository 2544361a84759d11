/*
 * Holds a native ad in a ConstraintLayout; the listener setter does nothing and getNativeAdView
 * returns null.
 */
package com.zalralin.tv.remote.control.ui.ad;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public class WifiRemoteADView extends ConstraintLayout {

    public interface WifiNativeADListener {
    }

    protected WifiRemoteADView() {
        super(null);
    }

    public void setWifiNativeADListener(WifiNativeADListener wifiNativeADListener) {
    }

    private void setNativeAd(NativeAd nativeAd) {
        // A null ad, or one without media content, returns here untouched.
        if (nativeAd != null) {
            if (nativeAd.getMediaContent() != null) {
                // Throws NullPointerException when the ad has no icon.
                Objects.requireNonNull(nativeAd.getIcon());
                throw null;
            }
        }
    }

    public NativeAdView getNativeAdView() {
        return null;
    }
}
