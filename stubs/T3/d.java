// Stand-in for the Firebase copy (not served): the transport runtime.
package T3;

import android.content.Context;

public class d {
    public d(Context context, Object clock, Object uptimeClock) {
    }
}
