// Stand-in for the subscription SDK (not served): the manager the app start sets up once; a coroutine scope for its tasks.
package manager;

import ads.sdk.core.ExceptionHandler;
import ads.sdk.core.SdkEngine;
import ads.sdk.core.platform.BillingConfig;
import ads.sdk.core.refresh.RefreshScheduler;
import analytics.EventTracker;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

public final class AdsManager implements CoroutineScope {
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);
    public EventTracker tracker;
    public ExceptionHandler exceptionHandler;
    public boolean initialized;
    public BillingConfig billingConfig;
    public SdkEngine engine;
    public RefreshScheduler refreshScheduler;

    public CompletableJob job() {
        return job;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return exceptionHandler == null ? job : job.plus(exceptionHandler);
    }
}
