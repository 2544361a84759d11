// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object a(core.Dependencies a0) { return null; }
}
