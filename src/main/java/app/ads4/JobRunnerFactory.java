/*
 * Singleton factory for the job runner. It builds the runner from the locator's context and the
 * HttpClient obtained through getOrBuild.
 */
package app.ads4;

import app.cleanup.JobRunner;
import app.cleanup.JobRunnerImpl;
import app.network.HttpClient;

public final class JobRunnerFactory extends ComponentFactory {
    final ServiceLocator serviceLocator;

    public JobRunnerFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public JobRunner create() {
        return new JobRunnerImpl(
                serviceLocator.ctx,
                (HttpClient) serviceLocator.getOrBuild(HttpClient.class));
    }
}
