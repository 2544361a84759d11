/*
 * Base class for the factories used by the service locator. Each subclass builds one component in
 * create, and the base class carries a singleton flag that isSingleton reads.
 */
package app.ads4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ComponentFactory {
    private final boolean isSingleton;
    final ServiceLocator serviceLocator;

    public ComponentFactory(ServiceLocator serviceLocator, boolean isSingleton) {
        this.serviceLocator = serviceLocator;
        this.isSingleton = isSingleton;
    }

    public abstract Object create();

    public final boolean isSingleton() {
        return this.isSingleton;
    }

    public ComponentFactory(ServiceLocator serviceLocator, boolean isSingleton, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 of the mask is set, the flag becomes true regardless of the isSingleton
        // argument. Every factory here except DownloaderFactory passes mask 1, so each of them is
        // flagged as a singleton.
        this(serviceLocator, (i & 1) != 0 ? true : isSingleton);
    }
}
