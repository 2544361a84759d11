/*
 * Abstract metric holding two nullable Long values with plain getters and setters.
 */
package app.ads4;

import app.reporting.MetricType;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimedMetric extends BaseMetric {
    /**
     * Both values start as null and stay null until a setter is called. Passing null to a setter
     * clears the value again.
     */
    private Long valueFirst;
    private Long valueSecond;

    public TimedMetric(MetricType metricType) {
        super(metricType);
        Intrinsics.checkNotNullParameter(metricType, "metricType");
    }

    public final Long getValueFirst() {
        return this.valueFirst;
    }

    public final Long getValueSecond() {
        return this.valueSecond;
    }

    public final void setValueFirst(Long valueFirst) {
        this.valueFirst = valueFirst;
    }

    public final void setValueSecond(Long valueSecond) {
        this.valueSecond = valueSecond;
    }
}
