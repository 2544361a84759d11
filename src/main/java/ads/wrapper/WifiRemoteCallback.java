package ads.wrapper;

import android.view.ViewGroup;

import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteAdListener;

import slot.AdSlot;

import presenter.AdPresenter;

/**
 * Adds showing an ad into a given view group to AdPresenter.
 */
public interface WifiRemoteCallback extends AdPresenter {
    void showAd(WifiRemoteActivity activity, ViewGroup viewGroup, AdSlot adSlot, WifiRemoteAdListener progressCallback);
}
