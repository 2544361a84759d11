/*
 * Receives the website list once WebsiteRepository has it ready.
 */
package app.util2;

import java.util.ArrayList;

public interface WebsiteListCallback {

    void onWebsitesLoaded(ArrayList arrayList);
}
