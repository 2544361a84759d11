/*
 * Serves as the website screen's callback for two kinds of result. For a loaded website list, the
 * entry whose address equals the address field is posted to the UI thread in an ActionRunnable of
 * kind 5. For a list of StreamInfo, castStreams is filled and the cast button is enabled.
 * castStreams is shared with WebSiteViewClient, which clears it and dims the cast button on each
 * history update.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.text.TextUtils;

import com.zalralin.tv.remote.control.bean.WebsiteBean;

import app.camera.support.ActionRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.media.StreamInfo;
import app.util2.WebsiteListCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class WebSiteListCallback implements WebsiteListCallback {

    public final WebSiteActivity activity;

    public WebSiteListCallback(WebSiteActivity webSiteActivity) {
        this.activity = webSiteActivity;
    }

    @Override // app.util2.WebsiteListCallback
    public final void onWebsitesLoaded(ArrayList websites) {
        WebSiteActivity webSiteActivity = this.activity;
        // With an empty address field there is nothing to match, so the list is ignored.
        if (webSiteActivity.isFinishing() || TextUtils.isEmpty(webSiteActivity.mEtWebsite.getText())) {
            return;
        }
        Iterator it = websites.iterator();
        WebsiteBean match = null;
        // Only the first matching entry is used.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WebsiteBean candidate = (WebsiteBean) it.next();
            if (candidate.getAddress().equals(webSiteActivity.mEtWebsite.getText().toString())) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            webSiteActivity.runOnUiThread(new ActionRunnable(5, webSiteActivity, match));
        }
    }

    /**
     * Picks the first stream marked preferred. A preferred stream is added only when its pageUrl
     * equals currentUrl, so a result for another page leaves the list empty and the cast button as
     * WebSiteViewClient left it.
     */
    public void updateCastState(List streamInfos) {
        WebSiteActivity webSiteActivity = this.activity;
        if (webSiteActivity.isFinishing()) {
            return;
        }
        Objects.toString(streamInfos);
        Intrinsics.checkNotNullParameter(streamInfos, "data");
        Object found = null;
        Iterator iterator = streamInfos.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object candidate = iterator.next();
            if (((StreamInfo) candidate).preferred) {
                found = candidate;
                break;
            }
        }
        StreamInfo streamInfo = (StreamInfo) found;
        ArrayList castStreams = webSiteActivity.castStreams;
        // The list is cleared before any early return, so even a result that adds nothing drops
        // the earlier streams.
        castStreams.clear();
        if (streamInfo != null) {
            String currentUrl = webSiteActivity.currentUrl;
            // When currentUrl is null, the preferred stream is dropped.
            if (currentUrl == null) {
                return;
            }
            if (streamInfo.pageUrl.equals(currentUrl)) {
                castStreams.add(streamInfo);
                webSiteActivity.mIvCast.setEnabled(true);
                webSiteActivity.mIvCast.setAlpha(1.0f);
                return;
            }
            return;
        }
        // With no preferred stream, the first entry is taken. For example, streams [a, b] with
        // neither preferred give castStreams [a], and an empty list leaves it empty.
        if (streamInfos.isEmpty()) {
            return;
        }
        castStreams.add((StreamInfo) streamInfos.get(0));
        webSiteActivity.mIvCast.setEnabled(true);
        webSiteActivity.mIvCast.setAlpha(1.0f);
    }
}
