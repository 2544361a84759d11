// Stand-in for Pangle SDK (not served): a network response (success, body).
package com.bytedance.sdk.component.LD.Lxb;

import java.io.Closeable;

public class IeN implements Closeable {
    public boolean ZU() {
        return false;
    }

    public VVE lc() {
        return null;
    }

    @Override
    public void close() {
    }
}
