/*
 * Singleton factory for a ConfigStore. It builds the store without drawing anything from the
 * locator.
 */
package app.ads4;

import app.network.ConfigStore;

public final class ConfigStoreFactory extends ComponentFactory {
    public ConfigStoreFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
    }

    @Override
    public ConfigStore create() {
        return new ConfigStore();
    }
}
