/*
 * Reads microphone buffers until the recorder goes away, recording is switched off or a read
 * fails, and treats each buffer whose peak reaches the threshold as a beat. The first beat only
 * starts the clock, and the next five beats each record how far their gap exceeds two seconds. The
 * beat after that stops recording, cancels the jobs and sends the offset on the main thread.
 */
package app.audio

import android.os.Build
import compat.AudioRecordApi23
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoiceDetectionLoop(
    private val recorder: AudioDelayController,
    private val threshold: Double
) {

    suspend fun run() {
        while (true) {
            val record = recorder.audioRecord ?: break
            if (!recorder.recording) break

            val buffer = recorder.audioBuffer ?: continue
            val read =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AudioRecordApi23.read(record, buffer, recorder.bufferSize)
                } else {
                    record.read(buffer, 0, recorder.bufferSize)
                }

            if (read < 0) break

            // Beat spacing, e.g. a beat 2150 ms after the previous one stores 150; a gap of 4000
            // ms or more still resets elapsedMs but is discarded.
            val amplitude: Short = recorder.audioBuffer?.max() ?: 0
            val now = System.currentTimeMillis()

            // Only peaks at least 1.6 s after the previous one count; the first one just starts the timer
            if (amplitude >= threshold &&
                now - recorder.elapsedMs >= 1600L
            ) {
                if (recorder.elapsedMs == 0L) {
                    recorder.elapsedMs = now
                } else if (recorder.processedSamples.size < 5) {
                    val delay = now - recorder.elapsedMs

                    recorder.elapsedMs = now
                    if (delay < 4000) {
                        recorder.processedSamples.add(delay - 2000)
                    }
                } else {
                    recorder.recording = false
                    recorder.cancelJobs()
                    withContext(Dispatchers.Main) {
                        SyncOffsetSender(recorder, null).invokeSuspend(Unit)
                    }
                }
            }
        }
    }
}
