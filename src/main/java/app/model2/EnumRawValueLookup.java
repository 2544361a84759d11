package app.model2;

import R8.f_2;

public final class EnumRawValueLookup {
    private EnumRawValueLookup() {
    }

    public EnumRawValueLookup(f_2 marker) {
        this();
    }

    /**
     * Gives null when rawValueMap has no entry for rawValue.
     */
    public final RawEnum fromRawValue(Integer rawValue) {
        return (RawEnum) RawEnum.rawValueMap.get(rawValue);
    }
}
