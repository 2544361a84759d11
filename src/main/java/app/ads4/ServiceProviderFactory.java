/*
 * Singleton factory for DeviceInfo, built from the locator's context. ServiceLookupAction reads
 * this same type back through getService.
 */
package app.ads4;

import app.platform.DeviceInfo;

public final class ServiceProviderFactory extends ComponentFactory {
    final ServiceLocator serviceLocator;

    public ServiceProviderFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public DeviceInfo create() {
        return new DeviceInfo(serviceLocator.ctx);
    }
}
