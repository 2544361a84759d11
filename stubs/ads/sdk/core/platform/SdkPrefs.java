// Stand-in for the subscription SDK (not served): the SDK's preferences file name.
package ads.sdk.core.platform;

public final class SdkPrefs {
    public static final String NAME = "sdk_prefs";
}
