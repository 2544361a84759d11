/*
 * Marks listeners for ad load results, adding nothing to LoadCallback.
 */
package app.ads3;

import adcore.LoadCallback;

public interface AdLoadListener extends LoadCallback {
}
