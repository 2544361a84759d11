/*
 * Metric whose first and second values can each be set only once. It also keeps a flag recording
 * that it has been logged.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.MetricType;

public final class SingleUseMetric extends StartEndMetric {
    private boolean alreadyLogged;

    public SingleUseMetric(MetricType metricType) {
        super(metricType);
        Intrinsics.checkNotNullParameter(metricType, "metricType");
    }

    public final boolean alreadyMetered$vungle_ads_release() {
        // True only when both values exist. A metric with only a start value still reports false.
        return getValueFirst() != null && getValueSecond() != null;
    }

    public final boolean isLogged() {
        return this.alreadyLogged;
    }

    @Override
    public void markEnd() {
        // A second markEnd is ignored, so the first recorded end value is kept.
        if (getValueSecond() == null) {
            super.markEnd();
        }
    }

    public final void markLogged() {
        this.alreadyLogged = true;
    }

    @Override
    public void markStart() {
        // The start goes through only when no first value exists yet, so repeated markStart calls
        // keep the earliest one.
        if (getValueFirst() == null) {
            super.markStart();
        }
    }
}
