// Stand-in for Pangle SDK (not served): only the members the app's merged lambdas call.
package com.bytedance.sdk.component.OY;

public class lc {
    public static void LD(proxy.BackgroundTask a0) {}
    public static java.util.concurrent.ExecutorService lk() { return null; }
}
