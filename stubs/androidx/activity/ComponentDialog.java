// Stand-in for androidx.activity 1.7 (only activity 1.2.4 is served) (not served): only the members the app's merged lambdas call.
package androidx.activity;

public class ComponentDialog {
    public static void a(androidx.activity.ComponentDialog a0) {}
}
