/*
 * Deletes one saved website and announces it. The bean deletes itself, is removed from the
 * repository's cached list, and a RefreshEvent on the default EventBus tells subscribers to
 * reload. Any type other than 0 also posts a second event.
 */
package app.ui.misc;

import com.zalralin.tv.remote.control.bean.WebsiteBean;

import java.util.ArrayList;

import event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import app.util2.WebsiteRepository;

public final class DeleteWebsiteRunnable implements Runnable {
    public DeleteWebsiteRunnable(WebsiteBean bookmark, int type) {
        this.type = type;
        this.bean = bookmark;
    }

    public final int type;
    public final WebsiteBean bean;

    @Override // java.lang.Runnable
    public final void run() {
        WebsiteBean bookmark = this.bean;
        switch (this.type) {
            case 0: {
                ArrayList websites = WebsiteRepository.websiteList;
                // The bean deletes itself before it leaves the cache.
                bookmark.delete();
                // List.remove matches by equals; a bean that is not in the cache leaves the list
                // unchanged, and no error is raised.
                WebsiteRepository.cachedWebsites.remove(bookmark);
                EventBus.getDefault().post(new RefreshEvent("event_delete", "event_refresh"));
                return;
            }
            default: {
                ArrayList websites = WebsiteRepository.websiteList;
                bookmark.delete();
                WebsiteRepository.cachedWebsites.remove(bookmark);
                EventBus.getDefault().post(new RefreshEvent("event_delete", "event_refresh"));
                // Only non-zero types post this delWebsite/refresh pair, so subscribers to that
                // pair hear only of deletions made with those types.
                EventBus.getDefault().post(new RefreshEvent("delWebsite", "refresh"));
                return;
            }
        }
    }
}
