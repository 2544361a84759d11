package adunits;

import android.util.SparseArray;

import core.AdUnit;

/** Ad units of one placement, keyed by priority level (1 = the first unit tried). */
public class AdUnitTable {

    public final SparseArray<AdUnit> units = new SparseArray<>();

    public AdUnit getUnit(int level) {
        return units.get(level);
    }
}
