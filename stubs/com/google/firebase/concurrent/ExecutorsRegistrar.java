// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public static components.LazyValue a;
    public static components.LazyValue b;
    public static components.LazyValue c;
}
