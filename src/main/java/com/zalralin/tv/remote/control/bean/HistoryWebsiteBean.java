/*
 * Keeps one visited link as a LitePal row, written and read through a single setter and getter.
 */
package com.zalralin.tv.remote.control.bean;

import org.litepal.crud.LitePalSupport;

public class HistoryWebsiteBean extends LitePalSupport {
    private String historyLink;

    public String getHistoryLink() {
        return historyLink;
    }

    public void setHistoryLink(String historyLink) {
        this.historyLink = historyLink;
    }
}
