// Stand-in for Firebase (not served): the default FirebaseApp, which this build never initializes.
package com.google.firebase;

public final class FirebaseApp {
    private FirebaseApp() {
    }

    /** As in Firebase when initializeApp was not called: there is no default app. */
    public static FirebaseApp getInstance() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
    }

    /** The registered component of that type; none are registered. */
    public <T> T get(Class<T> anInterface) {
        return null;
    }
}
