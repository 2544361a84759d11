/*
 * Handles the main screen's device-search results and taps on its remote list. Matching discovered
 * devices are handed to the UI thread. A tap on a row's menu icon opens a delete/rename popup. A
 * tap on a row drops any current connection and opens the Wi-Fi or IR remote screen that fits the
 * saved remote.
 */
package app.activity.helper;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.device.ConnectableDevice;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.RokuApp;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteOneActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteThreeActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteTwoActivity;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.dialog.RemoteMenuListener;

import app.dialog.KeyPopup;
import app.dispatch2.DispatchRunnable2;
import app.ui.AppUiUtils;
import device.DiscoveredDevice;
import app.discovery.DeviceSearchListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public final class MainActivityCallbacks implements DeviceSearchListener, OnItemChildClickListener,
        OnItemClickListener {

    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDevicesFound(boolean roku1PurchaseMade, List<DiscoveredDevice> results) {
        // Nothing happens unless the flag is true and at least one device was found; each device
        // whose sku equals the first lifetime id gets its own runnable.
        if (roku1PurchaseMade && !results.isEmpty()) {
            for (DiscoveredDevice device : results) {
                // Assumes RokuApp.lifetimeSkuIds is non-empty and holds Strings, or get(0) or the
                // cast throws. Calling equals on the stored id lets a null deviceId just fail to
                // match.
                if (((String) RokuApp.lifetimeSkuIds.get(0)).equals(device.sku)) {
                    activity.runOnUiThread(new DispatchRunnable2(device, 21));
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_remote_menu) {
            // The row is read from the activity's remoteAdapter rather than the adapter argument,
            // so position must index that list.
            RemoteInfoBean bean = (RemoteInfoBean) activity.remoteAdapter.getData().get(position);
            KeyPopup popup = new KeyPopup();
            popup.context = activity;
            popup.contentView = null;
            popup.layoutId = R.layout.main_menu;
            popup.animationStyle = R.style.PopupAnimation;
            popup.focusable = true;
            // Popup fields are set before apply(), and the menu views are looked up only after it.
            popup.apply();
            // The delete and rename listeners share a class; the order of popup, activity and bean
            // picks a different constructor for each.
            popup.findViewById(R.id.tv_delete).setOnClickListener(new RemoteMenuListener(popup, activity, bean));
            popup.findViewById(R.id.tv_rename).setOnClickListener(new RemoteMenuListener(popup, bean, activity));
            popup.showAtAnchor(view, 3, -AppUiUtils.dpToPx(50.0F), AppUiUtils.dpToPx(6.0F));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any connected device is disconnected and cleared first, even when the tapped row leads
        // to no screen.
        ConnectableDevice connectedDevice = BaseActivity.connectedDevice;
        if (connectedDevice != null) {
            connectedDevice.disconnect();
            BaseActivity.setConnectedDevice(null);
        }
        RemoteInfoBean bean = (RemoteInfoBean) adapter.getData().get(position);
        boolean wifi = bean.isWifi();
        String ip = bean.getIp();
        String realName = bean.getRealName();
        String nickName = bean.getNickName();
        Bundle bundle = new Bundle();
        bundle.putString("startFrom", "MainActivity");
        if (wifi) {
            bundle.putString("ip", ip);
            bundle.putString("device_name", nickName);
            bundle.putString("nick_name", nickName);
            bundle.putInt("function", 1);
            activity.openActivity(WifiRemoteActivity.class, bundle, false);
        } else {
            bundle.putString("ir_remote_name", nickName);
            // realName must not be null, because switching on a null String throws
            // NullPointerException; a name outside the three cases opens nothing.
            switch (realName) {
                case "RC9C-2":
                    activity.openActivity(IrRemoteOneActivity.class, bundle, false);
                    break;
                case "SoundBridge":
                    activity.openActivity(IrRemoteThreeActivity.class, bundle, false);
                    break;
                case "Simple Remote":
                    activity.openActivity(IrRemoteTwoActivity.class, bundle, false);
                    break;
                default:
                    break;
            }
        }
    }
}
