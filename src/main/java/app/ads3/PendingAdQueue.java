package app.ads3;

import adcore.TimedTask;

import java.util.ArrayList;

import core.AdUnit;

/**
 * excludedActivities is a raw ArrayList, so element types are not checked.
 */
public final class PendingAdQueue extends TimedTask {
    public final ArrayList excludedActivities = new ArrayList();
    public AdUnit config = null;

    @Override
    public final long getTimeout() {
        throw null;
    }
}
