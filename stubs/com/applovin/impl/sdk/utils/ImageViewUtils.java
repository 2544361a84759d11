// Stand-in for AppLovin MAX SDK (not served): only the members the app's merged lambdas call.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void d(com.applovin.impl.sdk.j_2 a0, java.lang.String a1, android.widget.ImageView a2, android.net.Uri a3) {}
}
