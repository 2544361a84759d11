/*
 * Keeps an in-memory cache of website records persisted with LitePal. Saving writes to the
 * database and adds to the cache. Loading reads the whole table only while the cache is empty.
 */
package app.util2;

import com.zalralin.tv.remote.control.bean.WebsiteBean;

import java.util.ArrayList;
import java.util.Random;

import org.litepal.LitePal;

public abstract class WebsiteRepository {

    public static final ArrayList websiteList = new ArrayList();
    public static final ArrayList cachedWebsites = new ArrayList();

    public static void saveWebsite(WebsiteBean bean) {
        bean.save();
        ArrayList arrayList = cachedWebsites;
        if (!arrayList.contains(bean)) {
            arrayList.add(bean);
        }
    }

    public static void loadWebsites(WebsiteListCallback callback) {
        ArrayList arrayList = cachedWebsites;
        // Any cached entry, including one added by saveWebsite, skips the database; callbacks
        // receive the shared cache list itself.
        if (!arrayList.isEmpty()) {
            callback.onWebsitesLoaded(arrayList);
        } else {
            arrayList.clear();
            arrayList.addAll(LitePal.findAll(WebsiteBean.class));
            callback.onWebsitesLoaded(arrayList);
        }
    }

    /**
     * Returns 0 to i-1; nextInt throws for zero or negative i.
     */
    public static int randomIndex(int i) {
        return new Random().nextInt(i);
    }
}
