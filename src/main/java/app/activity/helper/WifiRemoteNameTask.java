/*
 * Runnable doing one of two RemoteInfoBean jobs through LitePal for ChooseWifiRemoteActivity,
 * chosen by which constructor built it. Type 0 picks a nickname not yet used by stored remotes
 * whose realName equals name, then saves it through WifiRemoteCallback. Type 1 writes name as the
 * ip of rows whose nickName equals realName, then posts an ActionRunnable to the UI thread. The
 * two constructors take the same values in different orders.
 */
package app.activity.helper;

import android.app.Activity;
import android.content.ContentValues;

import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

import app.callbacks.WifiRemoteCallback;
import app.camera.support.ActionRunnable;

public final class WifiRemoteNameTask implements Runnable {
    public final ChooseWifiRemoteActivity activity;
    public final String name;
    public final String realName;
    public final int type;

    public WifiRemoteNameTask(ChooseWifiRemoteActivity chooseWifiRemoteActivity, String name, String realName) {
        this.type = 0;
        this.activity = chooseWifiRemoteActivity;
        this.name = name;
        this.realName = realName;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                boolean finishOnResult = ChooseWifiRemoteActivity.finishOnResult;
                ChooseWifiRemoteActivity chooseWifiRemoteActivity = this.activity;
                chooseWifiRemoteActivity.getClass();
                RemoteInfoBean remoteInfoBean = new RemoteInfoBean();
                WifiRemoteCallback wifiRemoteCallback = new WifiRemoteCallback(chooseWifiRemoteActivity, remoteInfoBean, this.realName, this.name, 2);
                List find = LitePal.where("realName = ?", this.name).find(RemoteInfoBean.class);
                if (find != null && !find.isEmpty()) {
                    // Collects the nicknames of the matches, then tries suffixes 1 up to the match
                    // count. For example, with stored [TV, TV1] it tries TV1 (taken) and then TV2
                    // (free), and saves TV2. With only [TV1] it tries TV1, finds it taken, and
                    // falls back to the plain name.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = find.iterator();
                    while (it.hasNext()) {
                        RemoteInfoBean storedBean = (RemoteInfoBean) it.next();
                        if (storedBean.getRealName() != null) {
                            arrayList.add(storedBean.getNickName());
                        }
                    }
                    // Saves under the first numbered nickname that is still free
                    for (int i = 1; i <= arrayList.size(); i++) {
                        String candidate = this.name + i;
                        if (!arrayList.contains(candidate)) {
                            wifiRemoteCallback.saveWifiRemote(candidate);
                            return;
                        }
                    }
                    // Used once every numbered candidate tried is already taken.
                    wifiRemoteCallback.saveWifiRemote(this.name);
                    return;
                }
                wifiRemoteCallback.saveWifiRemote(this.name);
                return;
            default:
                ContentValues contentValues = new ContentValues();
                String ip = this.name;
                contentValues.put("ip", ip);
                // The rows are updated before the runnable is posted, so the UI step runs after
                // the stored ip has changed.
                LitePal.updateAll(RemoteInfoBean.class, contentValues, "nickName= ?", this.realName);
                Activity activity = this.activity;
                activity.runOnUiThread(new ActionRunnable(14, ip, activity));
                return;
        }
    }

    public WifiRemoteNameTask(String name, String realName, ChooseWifiRemoteActivity chooseWifiRemoteActivity) {
        this.type = 1;
        this.name = name;
        this.realName = realName;
        this.activity = chooseWifiRemoteActivity;
    }
}
