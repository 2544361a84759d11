// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package core;

public class Dependencies {
    public java.util.Set getAll(java.lang.Class a0) { return null; }
}
