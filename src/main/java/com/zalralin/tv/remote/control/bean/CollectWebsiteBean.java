/*
 * Stores a website link and a collected flag as a LitePal row; the flag is a boxed Boolean, so it
 * reads null until set.
 */
package com.zalralin.tv.remote.control.bean;

import org.litepal.crud.LitePalSupport;

public class CollectWebsiteBean extends LitePalSupport {
    private Boolean isCollect;
    private String link;

    public Boolean getCollect() {
        return isCollect;
    }

    public String getLink() {
        return link;
    }

    public void setCollect(Boolean collect) {
        isCollect = collect;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
