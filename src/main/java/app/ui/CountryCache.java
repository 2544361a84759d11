package app.ui;

import android.telephony.TelephonyManager;

/**
 * Country code found once by GeneralUtils.isInCountry (network, then SIM, then locale) and the
 * TelephonyManager it was read from.
 */
public final class CountryCache {

    public static String countryIso = "";

    public static TelephonyManager telephonyManager;

    private CountryCache() {
    }
}
