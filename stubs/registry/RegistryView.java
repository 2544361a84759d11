// Stand-in for Firebase components (not served): only the members the app's merged lambdas call.
package registry;

public class RegistryView {
    public RegistryView(java.util.Set a0, registry.GlobalRegistry a1) {
    }
    public RegistryView() {
    }
}
