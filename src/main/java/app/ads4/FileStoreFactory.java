/*
 * Singleton factory that builds a FileStore from the service locator's context, the only input it
 * takes from the locator.
 */
package app.ads4;

import app.storage.FileStore;

public final class FileStoreFactory extends ComponentFactory {
    final ServiceLocator serviceLocator;

    public FileStoreFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public FileStore create() {
        return new FileStore(serviceLocator.ctx);
    }
}
