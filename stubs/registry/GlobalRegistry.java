// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package registry;

public class GlobalRegistry {
    public static registry.GlobalRegistry instance;
    public GlobalRegistry(int a0) {
    }
    public GlobalRegistry() {
    }
}
