/*
 * Records a channel name paired with a device name as a LitePal row; both values are set only at
 * construction and read through the getters.
 */
package com.zalralin.tv.remote.control.bean;

import org.litepal.crud.LitePalSupport;

public class CollectChannel extends LitePalSupport {
    private String rokuName;
    private String channelName;

    public CollectChannel(String rokuName, String channelName) {
        this.rokuName = rokuName;
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getRokuName() {
        return rokuName;
    }
}
