/*
 * An ad source that, besides loading, can display an ad unit inside an activity and report back
 * through reward callbacks.
 */
package roku.remote.ads;

import adcore.AdLoaderSource;

import com.zalralin.tv.remote.control.common.BaseActivity;

import core.AdUnit;

import app.ui.misc.RewardAdCallbacks;

public interface AdDisplayer extends AdLoaderSource {

    void display(BaseActivity activity, AdUnit adRequest, RewardAdCallbacks callbacks);
}
