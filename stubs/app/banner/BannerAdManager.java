// Stand-in for the ads library's banner manager (not served): the app's banner role behind
// ads.wrapper.AdWrapper (Y7.d.t). showAd loads a banner of the unit; once filled, ActionTask 18
// tells the listener registered for the unit and puts the banner into the view group. attachView
// resumes the group's banner, or loads one of the configured unit (AppStartupLambda's
// AdWrapperConfig) into an empty group; pauseView pauses it; resumeView (the screen's onDestroy)
// removes it. No banner for a VIP user.
package app.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteAdListener;

import java.util.HashMap;

import ads.wrapper.WifiRemoteCallback;
import app.ads2.AdLoader;
import app.dispatch2.ActionTask;
import app.util2.AppUtils;
import core.AdUnit;
import wrapper.AdWrapperEntry;

public class BannerAdManager implements WifiRemoteCallback {
    public static final BannerAdManager INSTANCE = new BannerAdManager();
    private final HashMap<String, Object> callbacks = new HashMap<>();

    public Object getCallback(String unitId) {
        return callbacks.get(unitId);
    }

    public void showBanner(ViewGroup viewGroup, AdView adView) {
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
    }

    @Override
    public void showAd(WifiRemoteActivity activity, ViewGroup viewGroup, AdUnit unit, WifiRemoteAdListener listener) {
        callbacks.put(unit.unitId, listener);
        load(activity, viewGroup, unit);
    }

    private void load(Context context, ViewGroup viewGroup, AdUnit unit) {
        if (AppUtils.isVipAvailable() || !AdLoader.defaultInstance.isLoaded()) {
            return;
        }
        AdView adView = new AdView(context);
        if (adView.loadAd(unit.unitId)) {
            new ActionTask(this, unit.unitId, adView, viewGroup, 18).run();
        }
    }

    @Override
    public void attachView(ViewGroup viewGroup) {
        AdView adView = banner(viewGroup);
        if (adView != null) {
            adView.resume();
        } else if (viewGroup != null && AdLoader.defaultInstance.getConfig() != null) {
            load(viewGroup.getContext(), viewGroup,
                    ((AdWrapperEntry) AdLoader.defaultInstance.getConfig().listenerHolder.entries.get(0)).adUnit);
        }
    }

    @Override
    public void pauseView(ViewGroup viewGroup) {
        AdView adView = banner(viewGroup);
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void resumeView(ViewGroup viewGroup) {
        AdView adView = banner(viewGroup);
        if (adView != null) {
            adView.destroy();
            viewGroup.removeView(adView);
        }
    }

    @Override
    public void setVisible(boolean visible) {
    }

    private static AdView banner(ViewGroup viewGroup) {
        return viewGroup != null && viewGroup.getChildCount() > 0 && viewGroup.getChildAt(0) instanceof AdView
                ? (AdView) viewGroup.getChildAt(0) : null;
    }
}
