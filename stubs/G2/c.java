// Stand-in for the Pangle SDK video cache (not served): the SDK context.
package G2;

import android.content.Context;

public final class c {
    public static Context a;
}
