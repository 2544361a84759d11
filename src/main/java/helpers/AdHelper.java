package helpers;

import android.content.Context;

import core.AdUnit;

/** Shows the app-open ad. */
public final class AdHelper {
    public static final AdHelper INSTANCE = new AdHelper();

    /** No ads SDK is carried, so an open ad never has a fill and nothing is shown. */
    public void showOpenAd(Context context, AdUnit unit) {
    }
}
