// Stand-in for Pangle SDK (not served): only the members the app's merged lambdas call.
package com.bytedance.sdk.openadsdk.core.NXR.ZU;

public class lk {
    public boolean LD() { return false; }
    public long VVE() { return 0L; }
    public long kqm() { return 0L; }
    public boolean lc() { return false; }
}
