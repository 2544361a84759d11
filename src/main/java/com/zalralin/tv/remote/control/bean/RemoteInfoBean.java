/*
 * Describes one remote device as a LitePal row: an IP address, a real name and a nickname, a
 * location label, and flags for Wi-Fi and open state. Every field starts as null or false and is
 * filled in through the setters.
 */
package com.zalralin.tv.remote.control.bean;

import org.litepal.crud.LitePalSupport;

public class RemoteInfoBean extends LitePalSupport {

    private String ip;

    private String realName;

    private String nickName;

    private String location;

    /**
     * Primitive boolean, so it reads false until setWifi is called and is never null.
     */
    private boolean isWifi;

    private boolean isOpen;

    public String getIp() {
        return ip;
    }

    public String getLocation() {
        return location;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }
}
