// Stand-in for the Pangle SDK video cache (not served): the url list of a video (none without the cache).
package F2;

import java.util.ArrayList;

public final class a_2 {
    public static ArrayList f(String[] urls) {
        return null;
    }
}
