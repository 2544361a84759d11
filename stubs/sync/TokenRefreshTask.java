// Stand-in for Firebase Messaging's token sync task (not served): retried once the network is back.
package sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public class TokenRefreshTask implements Runnable {
    public final FirebaseMessaging messaging;

    public TokenRefreshTask(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) messaging.b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
    }
}
