/*
 * Receives each remaining-seconds value of the discount countdown.
 */
package app.cast.remote;

public interface TickListener {
    void onTick(int remainingSeconds);
}
