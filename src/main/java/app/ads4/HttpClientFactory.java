/*
 * Singleton factory for the HttpClient that the downloader and job runner factories fetch through
 * getOrBuild. It needs only the locator's context.
 */
package app.ads4;

import app.network.HttpClient;

public final class HttpClientFactory extends ComponentFactory {
    final ServiceLocator serviceLocator;

    public HttpClientFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public HttpClient create() {
        return new HttpClient(serviceLocator.ctx);
    }
}
