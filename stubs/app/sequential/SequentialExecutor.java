// Stand-in for the Firebase copy (not served): runs guarded work in order, here at once.
package app.sequential;

import app.synchronization.Scheduler;

public class SequentialExecutor implements Scheduler {
    public void runGuarded(Runnable work) {
        work.run();
    }
}
