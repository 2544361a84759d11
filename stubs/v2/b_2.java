// Stand-in for the Pangle SDK video cache (not served): the cache settings.
package v2;

import android.content.Context;

public final class b_2 {
    public static boolean e;
    public static boolean f;
    public static int g;
    public static boolean c_3;
    public static y2.c a;

    public static void a(y2.c cache, Context context) {
        a = cache;
    }
}
