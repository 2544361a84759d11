/*
 * Passes the config and flag straight to ConfiguredAd, adding no behavior.
 */
package app.ads3;

import adcore.ConfiguredAd;

import core.AdConfig;

public final class AdWrapper extends ConfiguredAd {
    public AdWrapper(AdConfig config, boolean verbose) {
        super(config, verbose);
    }
}
