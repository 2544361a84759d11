/*
 * Asks the User Messaging Platform SDK for the app's current consent status.
 */
package app.security;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import analytics.BaseApplication;

/** Tells whether ads must wait for the user's consent. */
public final class ConsentChecker {
    private ConsentChecker() {
    }

    public static boolean check(BaseApplication app) {
        // Only REQUIRED gives true. UNKNOWN, NOT_REQUIRED and OBTAINED all give false.
        return UserMessagingPlatform.getConsentInformation(app).getConsentStatus()
                == ConsentInformation.ConsentStatus.REQUIRED;
    }
}
