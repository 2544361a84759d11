/*
 * Holds five shared AdUnit constants. Each is built once during class initialization with the same
 * constructor argument and its own unit id string, then published through a public static final
 * field.
 */
package ads.unit;

import core.AdUnit;

public abstract class AdUnitIds {

    public static final AdUnit firstAdUnit;
    static {
        // The unit is built in a local and gets its id before the final field is assigned, so the
        // field is set exactly once and already carries its id.
        AdUnit adUnit = new AdUnit(10);
        adUnit.setUnitId("ca-app-pub-0000000000000000/0000000001");
        firstAdUnit = adUnit;
    }

    public static final AdUnit secondAdUnit;
    static {
        AdUnit adUnit = new AdUnit(10);
        adUnit.setUnitId("ca-app-pub-0000000000000000/0000000002");
        secondAdUnit = adUnit;
    }

    public static final AdUnit thirdAdUnit;
    static {
        AdUnit adUnit = new AdUnit(10);
        adUnit.setUnitId("ca-app-pub-0000000000000000/0000000003");
        thirdAdUnit = adUnit;
    }

    public static final AdUnit fourthAdUnit;
    static {
        AdUnit adUnit = new AdUnit(10);
        adUnit.setUnitId("ca-app-pub-0000000000000000/0000000004");
        fourthAdUnit = adUnit;
    }

    public static final AdUnit fifthAdUnit;
    static {
        AdUnit adUnit = new AdUnit(10);
        adUnit.setUnitId("ca-app-pub-0000000000000000/0000000005");
        fifthAdUnit = adUnit;
    }
}
