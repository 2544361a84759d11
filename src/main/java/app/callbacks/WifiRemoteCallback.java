/*
 * Implements five callback interfaces with one object that holds four untyped values and an
 * opcode. Each callback method casts those values to the types it needs, so an instance only works
 * for the callback it was built for. The SDK-facing a overloads forward the values straight to
 * static helpers. saveWifiRemote stores a new Wi-Fi remote, onNameChecked either renames an
 * existing remote or creates a non-Wi-Fi one, and onResult2 reacts to the rating result sent from
 * MultiRunnable.
 */
package app.callbacks;

import app.camera.support.ActionRunnable;

import app.dispatch2.ActionTask;

import app.dispatch3.MultiTaskRunnable;

import app.ui.misc.AddWebsiteResultRunnable;

import app.ui.misc.OnResultCallback;

import app.util.MessagingUtils;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.q;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.dialog.RenameSuccessTask;

import org.json.JSONObject;
import org.litepal.LitePal;

// Shared callback holder; what the captured values mean depends on the callback invoked
public final class WifiRemoteCallback
        implements com.applovin.impl.sdk.d.a_2,
        com.applovin.impl.sdk.c.c_2,
        OnResultCallback,
        com.applovin.impl.d.b_2,
        k2_2.a_2 {
    /**
     * Only onNameChecked reads it: 4 selects the rename path, and any other value the create path.
     */
    public final int opcode;

    /**
     * The meaning of these four values depends on which method is called; each method's casts
     * define it.
     */
    public final Object owner;
    public final Object extra;
    public final Object extraSecond;
    public final Object extraBundle;

    public WifiRemoteCallback(Object owner, Object extra, Object extraSecond, Object extraBundle, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.extra = extra;
        this.extraSecond = extraSecond;
        this.extraBundle = extraBundle;
    }

    /**
     * Passes the fields as j2_2, j_2, k_2 and sdk to h_2.b, so the activity received must be a
     * MaxDebuggerAdUnitDetailActivity or the cast throws.
     */
    @Override
    public void a(Activity activity) {
        com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2) extraBundle;
        MaxDebuggerAdUnitDetailActivity act = (MaxDebuggerAdUnitDetailActivity) activity;
        com.applovin.impl.h_2.b(
                (j2_2) owner,
                (com.applovin.impl.j_2) extra,
                (com.applovin.impl.k_2) extraSecond,
                sdk,
                act
        );
    }

    /**
     * Expects owner as ChooseWifiRemoteActivity, extra as the bean to fill, extraSecond as the IP
     * and extraBundle as the real name; value becomes the nickname.
     */
    public void saveWifiRemote(String value) {
        Activity activity = (ChooseWifiRemoteActivity) owner;
        RemoteInfoBean bean = (RemoteInfoBean) extra;
        String ip = (String) extraSecond;
        bean.setIp(ip);
        String realName = (String) extraBundle;
        bean.setRealName(realName);
        bean.setNickName(value);
        // New Wi-Fi remotes always start in location0 with open false.
        bean.setLocation("location0");
        bean.setWifi(true);
        bean.setOpen(false);
        // The row is saved before ActionTask 13 is posted, so that task runs after the insert.
        bean.save();
        activity.runOnUiThread(new ActionTask(activity, ip, realName, value, 13));
    }

    /**
     * flag is true when the chosen nickname is already in use.
     */
    public void onNameChecked(boolean flag) {
        Object owner = this.owner;
        Object extra = this.extra;
        Object extraSecond = this.extraSecond;
        Object extraBundle = this.extraBundle;
        switch (opcode) {
            case 4: {
                // On the rename path, owner is the target location, extra the bean being renamed,
                // extraSecond the new nickname and extraBundle the activity.
                String location = (String) owner;
                RemoteInfoBean bean = (RemoteInfoBean) extra;
                String nickName = (String) extraSecond;
                Activity act = (Activity) extraBundle;
                if (flag) {
                    // Name already taken: only allowed when the location changes
                    if (!location.equals(bean.getLocation())) {
                        ContentValues values = new ContentValues();
                        values.put("nickName", nickName);
                        values.put("location", location);
                        // The first element is the WHERE clause and the second binds the bean's
                        // current nickname and location, so only this bean's row is updated.
                        String[] conditions = {"nickName= ? and location= ?", bean.getNickName(), bean.getLocation()};
                        // The match uses the bean's values in memory, which must still equal the
                        // stored row; the bean object itself is not changed here.
                        LitePal.updateAll(RemoteInfoBean.class, values, conditions);
                        act.runOnUiThread(new RenameSuccessTask(act, 0));
                    } else {
                        act.runOnUiThread(new AddWebsiteResultRunnable(act, 1));
                    }
                } else {
                    // When the name is free, the nickname is always written and the location only
                    // when it differs; RenameSuccessTask 1 marks this path apart from the 0 posted
                    // above.
                    ContentValues values = new ContentValues();
                    values.put("nickName", nickName);
                    if (!bean.getLocation().equals(location)) {
                        values.put("location", location);
                    }
                    String[] conditions = {"nickName= ? and location= ?", bean.getNickName(), bean.getLocation()};
                    LitePal.updateAll(RemoteInfoBean.class, values, conditions);
                    act.runOnUiThread(new RenameSuccessTask(act, 1));
                }
                return;
            }
            default: {
                // On the create path, owner is the activity, extra the real name, extraSecond the
                // nickname and extraBundle the location.
                Activity act = (BaseActivity) owner;
                // A taken name posts MultiTaskRunnable 4 and saves nothing.
                if (flag) {
                    act.runOnUiThread(new MultiTaskRunnable(act, 4));
                } else {
                    RemoteInfoBean bean = new RemoteInfoBean();
                    // Remotes made here get an empty IP, wifi false and open true, the opposite
                    // flags of saveWifiRemote.
                    bean.setIp("");
                    bean.setRealName((String) extra);
                    String nickName = (String) extraSecond;
                    bean.setNickName(nickName);
                    bean.setLocation((String) extraBundle);
                    bean.setWifi(false);
                    bean.setOpen(true);
                    bean.save();
                    act.runOnUiThread(new ActionRunnable(15, act, nickName));
                }
            }
        }
    }

    @Override
    public void onResult2(boolean flag) {
        // MultiRunnable's rating branch calls this with true for ratings of 4 or more. True only
        // records the selection and marks the app rated, without navigating, while false opens
        // WifiRemoteActivity at once with extraBundle as its arguments.
        ChooseWifiRemoteActivity activity = (ChooseWifiRemoteActivity) owner;
        if (flag) {
            activity.pendingWifiNavigation = true;
            activity.selectedIp = (String) extra;
            activity.selectedDeviceName = (String) extraSecond;
            MessagingUtils.markAppRated(activity);
        } else {
            activity.openActivity(WifiRemoteActivity.class, (Bundle) extraBundle, true);
        }
    }

    @Override
    public void a(d2_2 ad, j2_2 ad2) {
        com.applovin.impl.j_2 item = (com.applovin.impl.j_2) extraSecond;
        com.applovin.impl.k_2 section = (com.applovin.impl.k_2) extraBundle;
        com.applovin.impl.h_2.c((com.applovin.impl.h_2) owner, (com.applovin.impl.sdk.j_2) extra, item, section, ad, ad2);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b_2 ad) {
        AppLovinAdServiceImpl.h(
                (AppLovinAdServiceImpl) owner,
                (AppLovinAdLoadListener) extra,
                (JSONObject) extraSecond,
                (q) extraBundle,
                ad
        );
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b_2 ad, String str) {
        com.applovin.impl.sdk.d.a(
                (com.applovin.impl.sdk.d) owner,
                (com.applovin.impl.sdk.d.a_2) extra,
                (com.applovin.impl.sdk.c.a_2) extraSecond,
                (q) extraBundle,
                ad,
                str
        );
    }
}
