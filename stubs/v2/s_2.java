// Stand-in for the Pangle SDK video cache (not served): the local proxy server; never started here.
package v2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class s_2 {
    private static final s_2 INSTANCE = new s_2();
    public Object d;
    public Object e;
    public final AtomicInteger c = new AtomicInteger(0);
    public int b;
    public final AtomicBoolean i = new AtomicBoolean(false);
    public final Runnable h = new Runnable() {
        @Override
        public void run() {
        }
    };

    public static s_2 b() {
        return INSTANCE;
    }

    public static String d() {
        return "127.0.0.1";
    }
}
