// Stand-in for play-services-appset (not served): only the members the app's merged lambdas call.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
