// Stand-in for InMobi SDK (not served): only the members the app's merged lambdas call (h2).
package com.inmobi.sdk;

public class SdkInitializationListener {
}
