// Stand-in for the Pangle SDK video cache (not served): the preload registry.
package v2;

import android.util.SparseArray;

public class p {
    private static final p INSTANCE = new p();
    public int a;
    public final SparseArray b = new SparseArray();

    public static p c() {
        return INSTANCE;
    }
}
