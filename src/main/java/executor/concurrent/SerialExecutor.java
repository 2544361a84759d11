/*
 * Queues runnables under the queue's own lock and hands one shared drainer, a CallbackRunnable
 * built around this executor, to the delegate executor whenever a submission arrives in a state
 * other than 3 or 4. The int state and the version counter are changed under that same lock.
 * Together they decide whether a submission calls the delegate and whether the state moves from 2
 * to 3 once the delegate returns.
 */
package executor.concurrent;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

import app.media.CallbackRunnable;

public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long version = 0L;
    public final CallbackRunnable drainer = new CallbackRunnable(this);
    public final Executor delegate;

    public SerialExecutor(Executor executor) {
        this.delegate = Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        long submittedVersion;
        RunnableTask task;
        synchronized (this.queue) {
            // In state 3 or 4 the raw runnable is appended without a RunnableTask wrapper, and the
            // delegate is not called at all.
            if (this.state != 4 && this.state != 3) {
                // The version is captured inside the lock so the final step can tell whether it
                // changed after this submission.
                submittedVersion = this.version;
                task = new RunnableTask(runnable, 0);
                this.queue.add(task);
                this.state = 2;
            } else {
                this.queue.add(runnable);
                return;
            }
        }

        try {
            this.delegate.execute(this.drainer);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                boolean removed = false;
                // Removal from the tail is tried only while state is 1 or 2, and
                // removeLastOccurrence matches this exact task object.
                if (this.state == 1 || this.state == 2) {
                    removed = this.queue.removeLastOccurrence(task);
                }

                // A rejection is swallowed only when the task could not be taken back out of the queue.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }

            return;
        }

        if (this.state != 2) {
            return;
        }

        synchronized (this.queue) {
            // State moves from 2 to 3 only if the version still equals the captured value and the
            // state is still 2.
            if (this.version == submittedVersion && this.state == 2) {
                this.state = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
