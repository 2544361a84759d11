// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package com.google.firebase.messaging;

public class FirebaseMessagingRegistrar {
    public static Object a(core.Dependencies a0) { return null; }
}
