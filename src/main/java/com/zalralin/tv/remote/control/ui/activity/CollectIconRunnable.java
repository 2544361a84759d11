/*
 * Sets the collect icon of a WebSiteActivity to selected or unselected. Callers post it with
 * runOnUiThread, so the view change happens on the UI thread.
 */
package com.zalralin.tv.remote.control.ui.activity;

public final class CollectIconRunnable implements Runnable {

    public final int kind;

    public final WebSiteActivity activity;

    public CollectIconRunnable(WebSiteActivity webSiteActivity, int kind) {
        this.kind = kind;
        this.activity = webSiteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentKind = this.kind;
        WebSiteActivity webSiteActivity = this.activity;
        // Only kind 0 selects the icon; kind 1 or any other value clears it.
        switch (currentKind) {
            case 0:
                webSiteActivity.mIvCollect.setSelected(true);
                return;
            default:
                webSiteActivity.mIvCollect.setSelected(false);
                return;
        }
    }
}
