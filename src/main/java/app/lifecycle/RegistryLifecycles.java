/*
 * Default getLifecycle for a LifecycleRegistryOwner, which simply returns the owner's own
 * lifecycle.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class RegistryLifecycles {

    public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle();
    }
}
