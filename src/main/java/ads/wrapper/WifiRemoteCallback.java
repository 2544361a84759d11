/*
 * Declares the ad-presenter callback that, for a WifiRemoteActivity, shows an ad slot inside a
 * view group and reports progress.
 */
package ads.wrapper;

import android.view.ViewGroup;

import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteAdListener;

import core.AdUnit;

import presenter.AdPresenter;

public interface WifiRemoteCallback extends AdPresenter {
    void showAd(WifiRemoteActivity activity, ViewGroup viewGroup, AdUnit adSlot, WifiRemoteAdListener progressCallback);
}
