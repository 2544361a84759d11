/*
 * Singleton factory for the job scheduler. It combines the job runner from the locator, the job
 * executor of DefaultExecutors and a fresh JobSerializer.
 */
package app.ads4;

import app.executor.DefaultExecutors;
import app.executor.ExecutorService2;
import app.cleanup.JobRunner;
import app.cleanup.JobScheduler;
import app.cleanup.JobSchedulerImpl;
import app.cleanup.JobSerializer;

public final class JobSchedulerFactory extends ComponentFactory {
    final ServiceLocator serviceLocator;

    public JobSchedulerFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public JobScheduler create() {
        // The ExecutorService2 held by the locator must be a DefaultExecutors, or the cast in the
        // second argument throws ClassCastException.
        return new JobSchedulerImpl(
                (JobRunner)serviceLocator.getOrBuild(JobRunner.class),
                ((DefaultExecutors)(ExecutorService2) serviceLocator.getOrBuild(ExecutorService2.class)).getJobExecutor(),
                new JobSerializer());
    }
}
