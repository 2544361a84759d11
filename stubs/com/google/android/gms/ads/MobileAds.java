// Stand-in for play-services-ads (not served): starts at once; a load answers with a plain
// placeholder ad, or with no fill while the caller asks for none (noFill); a shown ad reports
// shown and closed, a rewarded one its reward first. What was shown is recorded in shown.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MobileAds {
    public static volatile boolean noFill;
    public static volatile boolean initialized;
    /** "format:unitId" of each ad shown, banners included. */
    public static final List<String> shown = new CopyOnWriteArrayList<>();

    public static void initialize(Context context) {
        initialized = true;
    }

    /** A full-screen ad (app open, interstitial, rewarded), or null for no fill. */
    public static FullScreenAd load(String format, String unitId) {
        return noFill ? null : new FullScreenAd(format, unitId);
    }

    public interface FullScreenListener extends OnUserEarnedRewardListener {
        void onAdShowed();

        void onAdClosed();
    }

    public static final class FullScreenAd implements RewardItem {
        public final String format;
        public final String unitId;

        FullScreenAd(String format, String unitId) {
            this.format = format;
            this.unitId = unitId;
        }

        public void show(Activity activity, FullScreenListener listener) {
            shown.add(format + ":" + unitId);
            listener.onAdShowed();
            if ("rewarded".equals(format)) {
                listener.onUserEarnedReward(this);
            }
            listener.onAdClosed();
        }

        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    }
}
