/*
 * Maps an Integer raw value to its RawEnum constant by reading RawEnum.rawValueMap and casting the
 * result; the marker constructor only delegates to the private no-argument one.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnumRawValueLookup {
    private EnumRawValueLookup() {
    }

    public EnumRawValueLookup(DefaultConstructorMarker marker) {
        this();
    }

    public final RawEnum fromRawValue(Integer rawValue) {
        return (RawEnum) RawEnum.rawValueMap.get(rawValue);
    }
}
