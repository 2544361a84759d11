/*
 * An ad request type that passes the ad unit and enabled flag straight to BaseAdRequest.
 */
package roku.remote.ads;

import adcore.BaseAdRequest;

import core.AdUnit;

public final class ConfiguredRequest extends BaseAdRequest {

    public ConfiguredRequest(AdUnit adRequest, boolean isEnabled) {
        super(adRequest, isEnabled);
    }
}
