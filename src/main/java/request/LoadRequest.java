package request;

import adunits.AdUnitTable;

/** A request to load the units of one placement; {@code high} asks for the high-priority unit. */
public class LoadRequest {

    public final AdUnitTable units;
    public final boolean high;

    public LoadRequest(AdUnitTable units, boolean high) {
        this.units = units;
        this.high = high;
    }
}
