/*
 * Handles tasks a ThreadPoolExecutor rejects by dropping them: the task never runs and the
 * submitter gets no exception.
 */
package app.youtube;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution (Runnable runnable, ThreadPoolExecutor executor) {
        runnable.toString();
    }
}
