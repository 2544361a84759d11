// Stand-in for a library connectivity monitor (obfuscated copy, not served): remembers whether the network was up.
package monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class StateMonitor {
    public final Context context;
    public boolean active;
    /** Told of changes; a ToggleListener. */
    public Object listener;

    public StateMonitor(Context context, Object listener) {
        this.context = context;
        this.listener = listener;
    }

    /** True while a network is connected. */
    public boolean checkActive() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
