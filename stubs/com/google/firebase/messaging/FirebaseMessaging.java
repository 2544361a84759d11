// Stand-in for Firebase Messaging (not served): no push tokens; queued sync tasks run on a background thread.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    /** The application context. */
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context.getApplicationContext();
    }

    /** Runs task after delaySeconds. */
    public static void b(long delaySeconds, Runnable task) {
        new Thread(() -> {
            try {
                Thread.sleep(delaySeconds * 1000L);
            } catch (InterruptedException e) {
                return;
            }
            task.run();
        }).start();
    }
}
