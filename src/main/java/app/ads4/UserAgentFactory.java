/*
 * Builds the ApiClient from the locator's context and the user-agent executor of DefaultExecutors.
 * ApiClientFactory fetches this same type through getOrBuild.
 */
package app.ads4;

import app.executor.ExecutorService2;
import app.executor.DefaultExecutors;
import app.api.ApiClient;
import app.api.ApiClientImpl;

public final class UserAgentFactory extends ComponentFactory {
    final ServiceLocator serviceLocator;

    public UserAgentFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public ApiClient create() {
        ExecutorService2 executors = (ExecutorService2) serviceLocator.getOrBuild(ExecutorService2.class);
        return new ApiClientImpl(
                serviceLocator.ctx,
                ((DefaultExecutors) executors).getUaExecutor());
    }
}
