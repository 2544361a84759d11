/*
 * Runs one of many unrelated deferred actions from a single Runnable type: the constructor stores
 * an int kind and a target object, and run switches on kind, casts the target to the type that
 * case expects and acts on it. The second constructor does not check that kind and target match,
 * so a mismatch fails with ClassCastException only when run executes. Kinds 0 to 28 have their own
 * cases and any other value takes the default branch. Several cases read or write shared state
 * such as LitePal tables, SharedPreferences and static fields.
 */
package app.dispatch3;

import app.activity.helper.WebHistoryItemListener;

import app.ui.misc.RewardAdLoadListener;
import app.ui.misc.RewardAdDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import Y3.j_2;

import Z3.i_2;

import P7.c;

import S3.u;

import ads.unit.AdUnitIds;

import roku.remote.ads.Dispatcher2;

import analytics.BaseApplication;

import cast.CastStopCallback;

import device.DeviceCallback;
import device.DeviceHelper;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.c5_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.ads.InMobiAudio;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.AdviseChannelBean;
import com.zalralin.tv.remote.control.bean.HistoryWebsiteBean;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.WebHistoryActivity;
import com.zalralin.tv.remote.control.ui.activity.WebHistoryUiRunnable;
import com.zalralin.tv.remote.control.ui.fragment.LocalChannelFragment;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;

import f5.z;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses the branch taken in run and never changes after construction.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; the type it must have depends on kind.
     */
    public final Object target;

    /**
     * Fixes kind at 17; function must also be a Lambda, or the cast here fails at construction.
     */
    public MultiTaskRunnable(Function0 function) {
        this.kind = 17;
        this.target = (Lambda) function;
    }

    /**
     * Accepts any kind with any target; for example kind 6 with an Application target is stored
     * here and throws ClassCastException only inside run.
     */
    public MultiTaskRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Cases 0 to 2, 5, 9, 10, 18 and 20 to 28 each cast the target and pass it to one
            // static method, then return.
            case 0:
                SettableSurface.c((DeferrableSurface) this.target);
                return;
            case 1:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.target);
                return;
            case 2:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 3:
                // Loads the fourth reward ad unit only while the dialog is still showing, so a
                // dialog dismissed before this runs starts no load; the new listener is given the
                // dialog.
                RewardAdDialog dialog = (RewardAdDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (dialog.isShowing()) {
                    Dispatcher2.getInstance().loadAd(dialog.activity, AdUnitIds.fourthAdUnit, new RewardAdLoadListener(dialog));
                    return;
                }
                return;
            case 4:
                // The target must be a BaseActivity; it serves only as the Toast's context.
                Toast.makeText((BaseActivity) this.target, R.string.name_has_existed, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 6:
                ((LocalChannelFragment) this.target).refreshChannels();
                return;
            case 7:
                Application application = (Application) this.target;
                // Seeds AdviseChannelBean rows from the bundled channel.json only when that table
                // is empty, so later runs insert no duplicates.
                if (LitePal.findAll(AdviseChannelBean.class, new long[0]).isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    // Lines are joined without separators; an IOException is only logged, so
                    // parsing still goes ahead on whatever text was read.
                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(application.getAssets().open("channel.json")))) {
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            sb.append(readLine);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String content = sb.toString();
                    try {
                        // Empty or truncated text makes JSONObject throw and nothing is saved; if
                        // TopFree is missing, the Recommended rows already saved stay.
                        JSONObject root = new JSONObject(content);
                        JSONArray recommended = root.getJSONArray("Recommended");
                        for (int i = 0; i < recommended.length(); i++) {
                            JSONObject channel = recommended.getJSONObject(i);
                            // Recommended entries get type 1; optString yields an empty string and
                            // optDouble NaN for absent fields.
                            new AdviseChannelBean(1, channel.optString("link"), channel.optString("name"), channel.optString("cover_url"), channel.optDouble("rate_num"), channel.optString("introduce"), false, channel.optString("channel_id")).save();
                        }
                        JSONArray topFree = root.getJSONArray("TopFree");
                        for (int i = 0; i < topFree.length(); i++) {
                            JSONObject channel = topFree.getJSONObject(i);
                            // TopFree entries are saved the same way but with type 2.
                            new AdviseChannelBean(2, channel.optString("link"), channel.optString("name"), channel.optString("cover_url"), channel.optDouble("rate_num"), channel.optString("introduce"), false, channel.optString("channel_id")).save();
                        }
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                // Loads every saved history link and replaces the activity's list with them in
                // reverse, so stored order A, B, C becomes C, B, A; the list is filled on the
                // calling thread and only the refresh is posted to the UI thread.
                ArrayList links = new ArrayList();
                Iterator historyIterator = LitePal.findAll(HistoryWebsiteBean.class, new long[0]).iterator();
                while (historyIterator.hasNext()) {
                    links.add(((HistoryWebsiteBean) historyIterator.next()).getHistoryLink());
                }
                WebHistoryActivity webHistoryActivity = ((WebHistoryItemListener) this.target).activity;
                webHistoryActivity.historyList.clear();
                webHistoryActivity.historyList.addAll(links);
                Collections.reverse(webHistoryActivity.historyList);
                webHistoryActivity.runOnUiThread(new WebHistoryUiRunnable(webHistoryActivity, 1));
                return;
            case 9:
                c.b((c) this.target);
                return;
            case 10:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.target);
                return;
            case 11:
                // The initializer's d field must hold a Z3.i_2, or the cast throws before i is
                // called.
                j_2 initializer = (j_2) this.target;
                initializer.getClass();
                ((i_2) initializer.d).i(new O4.a_2(initializer, 7));
                return;
            case 12:
                ((Function0) this.target).invoke();
                return;
            case 13:
                // Dismisses the owner's progress dialog only if one exists and is showing; a
                // failed dismiss is logged and the field is still cleared, so a later run finds
                // null and does nothing.
                DeviceHelper helper = (DeviceHelper) ((CastStopCallback) this.target).owner;
                Dialog progressDialog = helper.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    try {
                        helper.progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    helper.progressDialog = null;
                }
                return;
            case 14:
                // Stores the whole deque under key b as one string with c_3 appended after each
                // item, so items x and y with c_3 of ; give x;y; and an empty deque gives an empty
                // string.
                u queue = (u) this.target;
                // Holding the deque's lock keeps other code synchronized on it from changing it
                // mid-iteration; commit writes synchronously before the lock is released.
                synchronized (((ArrayDeque) queue.d)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.a).edit();
                    String key = (String) queue.b;
                    StringBuilder joined = new StringBuilder();
                    for (String item : (ArrayDeque<String>) queue.d) {
                        joined.append(item);
                        joined.append((String) queue.c_3);
                    }
                    editor.putString(key, joined.toString()).commit();
                }
                return;
            case 15:
                // The action read from a is discarded; trySetResult(null) is then called on b.
                z request = (z) this.target;
                request.a.getAction();
                request.b.trySetResult(null);
                return;
            case 16:
                // Only when startedCount is 0 does it mark background, walk the callbacks and set
                // the static state to 3; dispatchState and reset run either way.
                BaseApplication analyticsKeys = (BaseApplication) this.target;
                if (analyticsKeys.startedCount == 0) {
                    analyticsKeys.background = true;
                    Iterator callbackIterator = analyticsKeys.callbacks.iterator();
                    while (callbackIterator.hasNext()) {
                        DeviceCallback callback = (DeviceCallback) callbackIterator.next();
                        if (callback != null) {
                            // Kind 0 only calls getClass on the callback's target and on
                            // DeviceHelper.getInstance(), so it throws if either is null; other
                            // kinds and null entries are skipped.
                            switch (callback.kind) {
                                case 0:
                                    ((DeviceHelper) callback.target).getClass();
                                    DeviceHelper.getInstance().getClass();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    BaseApplication.state = 3;
                }
                analyticsKeys.dispatchState();
                analyticsKeys.reset();
                return;
            case 17:
                ((Function0) ((Lambda) this.target)).invoke();
                return;
            case 18:
                UnityAdsImplementation.b((IUnityAdsTokenListener) this.target);
                return;
            case 19:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 20:
                ComponentDialog.a((ComponentDialog) this.target);
                return;
            case 21:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                return;
            case 22:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                return;
            case 23:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            case 24:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            case 25:
                BannerView.a((BannerView) this.target);
                return;
            case 26:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 27:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 28:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            default:
                // Every kind outside 0 to 28 lands here, negatives included, so a wrong kind
                // throws ClassCastException unless its target is a c5_2.
                c5_2.e((c5_2) this.target);
                return;
        }
    }
}
