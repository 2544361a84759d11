// Stand-in for Google Mobile Ads (not served): only the members the app's merged lambdas call.
package app.ads2;

public class AdSwitchLoader {
    public app.config.AdSettings settings;
}
