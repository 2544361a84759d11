package app.ads3;

import adcore.TimedTask;

import java.util.ArrayList;

import core.AdConfig;

/**
 * items is a raw ArrayList, so element types are not checked.
 */
public final class PendingAdQueue extends TimedTask {
    public final ArrayList items = new ArrayList();
    public AdConfig configRef = null;

    @Override
    public final long getTimeout() {
        throw null;
    }
}
