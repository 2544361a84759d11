// Stand-in for the IR code library's key helper (not in the tree, not served): zz(fileName) gives
// the XOR key of an IR key file. The key is hidden product data and is not recreated here: the
// stand-in refuses by answering no key.
package com.remote.control.tv.code.util;

public final class z {
    private z() {
    }

    /** Always empty: the key-file key is not available in this build. */
    public static String zz(String fileName) {
        return "";
    }
}
