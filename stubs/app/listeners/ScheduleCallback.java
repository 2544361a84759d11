// Stand-in for the Firebase copy (not served): told when an event was scheduled.
package app.listeners;

public interface ScheduleCallback {
    /** error is null when the event was handed on. */
    void onSchedule(Exception error);
}
