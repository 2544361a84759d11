// Stand-in for the Firebase copy (not served): runs work under a guard.
package app.synchronization;

public interface Scheduler {
}
