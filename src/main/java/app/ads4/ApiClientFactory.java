/*
 * Builds the network API client from the locator's context, plus an ApiClient and an ApiHeaders
 * obtained through getOrBuild. Those two dependencies are therefore resolved before the client is
 * constructed.
 */
package app.ads4;

import com.vungle.ads.internal.network.VungleApiClient;
import settings.prefs.ApiHeaders;
import app.api.ApiClient;

public final class ApiClientFactory extends ComponentFactory {
    final ServiceLocator serviceLocator;

    public ApiClientFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public VungleApiClient create() {
        return new VungleApiClient(
                serviceLocator.ctx,
                (ApiClient) serviceLocator.getOrBuild(ApiClient.class),
                (ApiHeaders) serviceLocator.getOrBuild(ApiHeaders.class));
    }
}
