// Stand-in for play-services-ads (not served): a banner; a load shows a plain placeholder, or
// nothing while MobileAds.noFill is set. pause/resume/destroy follow the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public String adUnitId;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /** Returns whether the banner was filled. */
    public boolean loadAd(String unitId) {
        adUnitId = unitId;
        if (MobileAds.noFill) {
            return false;
        }
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, 150));
        MobileAds.shown.add("banner:" + unitId);
        return true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
