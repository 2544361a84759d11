/*
 * Receives a loaded website list and marks the page's collect icon as selected when an entry's
 * address equals the given url. Every icon change is posted to the UI thread as a
 * CollectIconRunnable.
 */
package com.zalralin.tv.remote.control.ui.activity;

import com.zalralin.tv.remote.control.bean.WebsiteBean;

import app.util2.WebsiteListCallback;

import java.util.ArrayList;
import java.util.Iterator;

public final class CollectStateCallback implements WebsiteListCallback {

    public final WebSiteActivity activity;

    public final String url;

    public CollectStateCallback(WebSiteActivity webSiteActivity, String url) {
        this.activity = webSiteActivity;
        this.url = url;
    }

    @Override // app.util2.WebsiteListCallback
    public final void onWebsitesLoaded(ArrayList websites) {
        WebSiteActivity webSiteActivity = this.activity;
        // A finishing activity gets no icon updates.
        if (webSiteActivity.isFinishing()) {
            return;
        }
        // The loop stops at the first match, and each non-matching entry before it posts an
        // unselect. For example, the list [a, b, c] with url b posts unselect and then select, so
        // select runs last. With no match the icon ends unselected, and an empty list posts
        // nothing, leaving the icon as it was.
        Iterator it = websites.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WebsiteBean websiteBean = (WebsiteBean) it.next();
            // The comparison is exact and case-sensitive.
            if (websiteBean.getAddress().equals(this.url)) {
                if (webSiteActivity.mIvCollect != null) {
                    webSiteActivity.runOnUiThread(new CollectIconRunnable(webSiteActivity, 0));
                    return;
                }
                return;
            } else if (webSiteActivity.mIvCollect != null) {
                webSiteActivity.runOnUiThread(new CollectIconRunnable(webSiteActivity, 1));
            }
        }
    }
}
