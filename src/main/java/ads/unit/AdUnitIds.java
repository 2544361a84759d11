package ads.unit;

import core.AdUnit;

/**
 * Each unit is built in its own static block, in declaration order, so every final field is
 * assigned exactly once when the class initializes. All five pass the same constructor argument,
 * 10.
 */
public abstract class AdUnitIds {

    public static final AdUnit FIRST_AD_UNIT;
    static {
        AdUnit adUnit = new AdUnit(10);
        adUnit.setUnitId("ca-app-pub-0000000000000000/0000000001");
        FIRST_AD_UNIT = adUnit;
    }

    public static final AdUnit SECOND_AD_UNIT;
    static {
        AdUnit adUnit = new AdUnit(10);
        adUnit.setUnitId("ca-app-pub-0000000000000000/0000000002");
        SECOND_AD_UNIT = adUnit;
    }

    public static final AdUnit THIRD_AD_UNIT;
    static {
        AdUnit adUnit = new AdUnit(10);
        adUnit.setUnitId("ca-app-pub-0000000000000000/0000000003");
        THIRD_AD_UNIT = adUnit;
    }

    public static final AdUnit FOURTH_AD_UNIT;
    static {
        AdUnit adUnit = new AdUnit(10);
        adUnit.setUnitId("ca-app-pub-0000000000000000/0000000004");
        FOURTH_AD_UNIT = adUnit;
    }

    public static final AdUnit FIFTH_AD_UNIT;
    static {
        AdUnit adUnit = new AdUnit(10);
        adUnit.setUnitId("ca-app-pub-0000000000000000/0000000005");
        FIFTH_AD_UNIT = adUnit;
    }
}
