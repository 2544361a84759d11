// Stand-in for Mintegral SDK (not served): only the members the app's merged lambdas call.
package com.mbridge.msdk;

public class MBridgeSDK {
    public j5.h_2 g;
    public Object get() { return null; }
    public void getAction() {}
    public void init(java.util.Map a0, android.content.Context a1, F3.a_2 a2) {}
}
