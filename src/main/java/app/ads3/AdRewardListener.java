/*
 * Marks listeners for ad show and reward results, adding nothing to ShowCallback.
 */
package app.ads3;

import adcore.ShowCallback;

public interface AdRewardListener extends ShowCallback {
}
