package com.zalralin.tv.remote.control.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A saved website: the name shown in the list and its address. Names are kept unique by the
 * callers (they count rows with the same name before saving or renaming).
 */
public class WebsiteBean extends LitePalSupport {

    private String name;

    private String address;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }
}
