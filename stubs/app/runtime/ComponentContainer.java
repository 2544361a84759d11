// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package app.runtime;

public class ComponentContainer {
    public Object get(java.lang.Class a0) { return null; }
}
