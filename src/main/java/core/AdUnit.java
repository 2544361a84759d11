package core;

/**
 * One ad placement: its unit id, the kind of ad it asks for and how often a failed load was
 * retried in this launch.
 */
public class AdUnit {
    public final int kind;
    public String unitId;
    public int retryCount;

    public AdUnit(int kind) {
        this.kind = kind;
    }

    public final void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
