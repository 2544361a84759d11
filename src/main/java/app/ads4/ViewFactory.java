/*
 * Singleton factory producing a ViewProviderImpl without drawing anything from the service
 * locator.
 */
package app.ads4;

import app.views.ViewProvider;
import app.views.ViewProviderImpl;

public final class ViewFactory extends ComponentFactory {
    public ViewFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
    }

    @Override
    public ViewProvider create() {
        return new ViewProviderImpl();
    }
}
