// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package app.component;

public class ComponentDescriptor {
    public app.component.ComponentFactory factory;
}
