// Stand-in for the Firebase copy (not served): handles messaging intents.
package app.messaging;

import android.content.Intent;

public class IntentProcessor {
    /** Handles a messaging intent; the stand-in gets none to handle. */
    public void process(Intent intent) {
    }
}
