// Stand-in for Vungle SDK (not served): only the members the app's merged lambdas call.
package app.ads;

public class AdDisplayHelper {
    public void showAd(android.app.Activity a0, app.dialog.DialogHolder a1, app.placement.AdPlacement a2) {}
}
