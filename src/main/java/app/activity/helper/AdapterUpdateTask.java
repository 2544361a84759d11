/*
 * Applies a prepared list to the activity's websiteAdapter when run, for example after being
 * posted to the UI thread as RemoteKeyTask case 11 does. Mode 0 calls setList directly, while any
 * other mode first checks that the adapter is non-null.
 */
package app.activity.helper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

import java.util.ArrayList;

public final class AdapterUpdateTask implements Runnable {
    public final WifiRemoteActivity activity;
    /**
     * Held by reference, not copied, until run hands it to setList.
     */
    public final ArrayList items;
    /**
     * Any value other than 0 takes the null-checked path.
     */
    public final int mode;

    public AdapterUpdateTask(WifiRemoteActivity wifiRemoteActivity, ArrayList arrayList, int i) {
        this.mode = i;
        this.activity = wifiRemoteActivity;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object obj = this.activity;

        switch (i) {
            case 0:
                ((WifiRemoteActivity) obj).websiteAdapter.setList(this.items);
                return;
            default:
                WifiRemoteActivity activity = (WifiRemoteActivity) obj;
                BaseQuickAdapter baseQuickAdapter = activity.websiteAdapter;
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.setList(items);
                    return;
                }
                return;
        }
    }
}
