// Stand-in for an ad SDK (not served): makes the default holder object.
package factory;

public final class ObjectFactory {
    public static Object create() {
        return new Object();
    }
}
