// Stand-in for Unity Ads (not served): the ad player web view; takes no touches.
package com.unity3d.ads.adplayer;

import android.view.MotionEvent;
import android.view.View;

public class AndroidWebViewContainer {
    public static boolean a(AndroidWebViewContainer container, View view, MotionEvent event) {
        return false;
    }
}
