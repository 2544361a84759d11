package app.audio

import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DelayCalibrationJob(
    private val monitor: AudioDelayController,
    private val delayResult: Ref.BooleanRef
) {
    suspend fun run() {
        // The six-second measurement runs off the main thread.
        val result = withContext(Dispatchers.Default) {
            DelayMeasureJob(delayResult, monitor).run()
        }
        // A threshold of zero or less, or no valid threshold at all, aborts the calibration.
        // Debugging is switched off and recording is stopped.
        if (result.isNaN() || result <= 0.0) {
            (monitor.getView() as AudioDelayAdjustActivity?)?.toggleDebugging(false)
            monitor.recording = false
            monitor.cancelJobs()
            monitor.stopRecording()
            return
        }

        try {
            withContext(Dispatchers.Default) {
                VoiceDetectionLoop(monitor, result).run()
            }
        } finally {
            // This is reached whenever the detection loop ends, so the recorder is stopped on every
            // exit, including cancellation.
            monitor.stopRecording()
        }
    }
}
