/*
 * Lets an ad handler show a placement in an activity, reporting the outcome through an
 * AdRewardListener.
 */
package app.ads3;

import app.ui.misc.EmptyDialog;

import android.app.Activity;

import adcore.AdHandler;

public interface AdShowListener extends AdHandler {
    void showAd(Activity activity, String placement, EmptyDialog dialog, int mode, boolean orientation, boolean hideBanner, AdRewardListener listener);
}
