// Stand-in for Pangle SDK (not served): a response body (length, stream).
package com.bytedance.sdk.component.LD.Lxb;

import java.io.Closeable;
import java.io.InputStream;

public class VVE implements Closeable {
    public long Lxb() {
        return 0L;
    }

    public InputStream lk() {
        return null;
    }

    @Override
    public void close() {
    }
}
