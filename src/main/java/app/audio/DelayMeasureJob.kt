/*
 * Waits six seconds, clears the shared flag, then returns the mean of the collected raw samples
 * plus 200, or NaN when none exist.
 */
package app.audio

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class DelayMeasureJob(
    private val delayResult: Ref.BooleanRef,
    private val monitor: AudioDelayController
) {
    suspend fun run(): Double {
        delay(6000L)
        delayResult.element = false

        return synchronized(monitor.rawSamples) { monitor.rawSamples.map { (it as Number).toDouble() } }.average() + 200
    }
}
