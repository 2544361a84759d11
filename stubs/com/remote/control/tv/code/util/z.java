// Stand-in for the IR code library's key helper (not in the tree, not served): zz(fileName) gives
// the XOR key of an IR key file. The key is hidden product data and is not recreated here.
package com.remote.control.tv.code.util;

public final class z {
    private z() {
    }

    /** Always throws: the key-file key is not available in this build. */
    public static String zz(String fileName) {
        throw new UnsupportedOperationException("IR key-file key not available: " + fileName);
    }
}
