// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package app.component;

public interface ComponentFactory {
    Object create(app.runtime.ComponentContainer a0);
}
