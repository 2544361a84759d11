// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(java.lang.String a0) { return null; }
}
