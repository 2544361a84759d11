/*
 * Mutable holder for an advertising identifier string and a limit-ad-tracking flag, read and
 * written through plain accessors with no validation; unset values stay at Java's defaults of null
 * and false.
 */
package app.model2;

public final class AdvertisingInfo {

    private String advertisingId;

    private boolean limitAdTracking;

    public final String getAdvertisingId() {
        return advertisingId;
    }

    public final boolean getLimitAdTracking() {
        return limitAdTracking;
    }

    public final void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public final void setLimitAdTracking(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }
}
