/*
 * Renders saved remotes from RemoteInfoBean rows: an IR badge for remotes that are not Wi-Fi, a
 * connected label when the app's current device has the row's IP, a model picture chosen from the
 * real name, a location label and the nickname. The keys location0 to location3 map to four
 * localized strings that are read once in the constructor. Taps on the row's menu icon are routed
 * as child clicks.
 */
package com.zalralin.tv.remote.control.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.connectsdk.device.ConnectableDevice;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.common.BaseActivity;

import analytics.BaseApplication;

public class RemoteAdapter extends BaseQuickAdapter<RemoteInfoBean, BaseViewHolder> {

    /**
     * Localized label for location0 and for unrecognized location keys; a custom location equal to
     * this text also hides the label.
     */
    public final String defaultLocationText;
    public final String livingRoomText;
    public final String backyardText;
    public final String bathroomText;

    public RemoteAdapter() {
        super(R.layout.item_remote, null);

        define:
        {
            // Resolved once from the application context, so each bind compares and sets text
            // without further resource lookups.
            defaultLocationText = BaseApplication.appContext.getString(R.string.default_location);
            livingRoomText = BaseApplication.appContext.getString(R.string.living_room);
            backyardText = BaseApplication.appContext.getString(R.string.backyard);
            bathroomText = BaseApplication.appContext.getString(R.string.bathroom);

            // Registers the menu icon so its taps reach the adapter's child-click listener instead
            // of the row's item click.
            addChildClickViewIds(R.id.iv_remote_menu);
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, RemoteInfoBean remoteInfoBean) {

        boolean isWifi = remoteInfoBean.isWifi();

        if (isWifi) {
            baseViewHolder.setGone(R.id.ir_logo, true);
        } else {
            baseViewHolder.setGone(R.id.ir_logo, false);
        }

        boolean remoteConnected = BaseActivity.isRemoteConnected(getContext());
        ConnectableDevice connectedDevice = BaseActivity.connectedDevice;
        String remoteIp = remoteInfoBean.getIp();
        // The connected label needs all three conditions: an active connection, a non-null shared
        // device, and an IP equal to this row's. With two saved remotes, only the one whose IP
        // matches shows the label.
        boolean areEqual = remoteConnected && connectedDevice != null && connectedDevice.getIpAddress().equals(remoteIp);

        baseViewHolder.setGone(R.id.tx_connect_status, !areEqual);

        String realName = remoteInfoBean.getRealName();
        String lowerCase = realName.toLowerCase();

        // Matched on the lowercased real name in this order; a name containing none of the three
        // phrases falls back to the roku_express drawable.
        if (lowerCase.contains("roku ultra")) {
            baseViewHolder.setImageResource(R.id.iv_remote_photo, R.drawable.roku_ultra);
        } else if (lowerCase.contains("roku streambar")) {
            baseViewHolder.setImageResource(R.id.iv_remote_photo, R.drawable.roku_streambar);
        } else if (lowerCase.contains("roku premiere")) {
            baseViewHolder.setImageResource(R.id.iv_remote_photo, R.drawable.roku_premiere);
        } else {
            baseViewHolder.setImageResource(R.id.iv_remote_photo, R.drawable.roku_express);
        }

        // Values containing "location" are treated as keys; anything else is a user-entered name,
        // which is hidden only when it equals the default-location text, ignoring case.
        String location = remoteInfoBean.getLocation();

        // Determine if the location is a predefined key or a custom one
        if (!location.contains("location")) {
            // If the location is not a predefined "locationX", treat it as a custom name
            baseViewHolder.setGone(R.id.tv_location, remoteInfoBean.getLocation().equalsIgnoreCase(defaultLocationText));
            baseViewHolder.setText(R.id.tv_location, remoteInfoBean.getLocation());

        } else {
            // Only the exact key location0 hides the label; an unrecognized key such as location7
            // stays visible and shows the default-location text through the default branch.
            baseViewHolder.setGone(R.id.tv_location, remoteInfoBean.getLocation().equalsIgnoreCase("location0"));

            switch (location) {
                case "location0":
                    baseViewHolder.setText(R.id.tv_location, defaultLocationText);  // Default location text
                    break;
                case "location1":
                    baseViewHolder.setText(R.id.tv_location, livingRoomText);  // Living room location text
                    break;
                case "location2":
                    baseViewHolder.setText(R.id.tv_location, backyardText);  // Backyard location text
                    break;
                case "location3":
                    baseViewHolder.setText(R.id.tv_location, bathroomText);  // Bathroom location text
                    break;
                default:
                    baseViewHolder.setText(R.id.tv_location, defaultLocationText);  // Default location text
            }
        }

        // The nickname is set on every bind, whatever the location or connection state.
        baseViewHolder.setText(R.id.tv_name, remoteInfoBean.getNickName());
    }
}
