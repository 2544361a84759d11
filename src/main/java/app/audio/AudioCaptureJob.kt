package app.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the microphone for the calibration. While [capturing] is set (DelayMeasureJob clears it
 * after six seconds) the loudest sample of each buffer goes to rawSamples; the recorder stays open
 * for VoiceDetectionLoop, and stopRecording releases it.
 */
internal class AudioCaptureJob(
    private val monitor: AudioDelayController,
    private val capturing: Ref.BooleanRef
) {
    @SuppressLint("MissingPermission")
    suspend fun run() = withContext(Dispatchers.Default) {
        val record = monitor.audioRecord ?: AudioRecord(
            MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, monitor.bufferSize
        ).also { monitor.audioRecord = it }
        // Without the microphone permission the recorder never initialises; nothing is captured.
        if (record.state != AudioRecord.STATE_INITIALIZED) return@withContext
        record.startRecording()
        monitor.recording = true
        while (capturing.element && monitor.recording) {
            if (record.read(monitor.audioBuffer, 0, monitor.bufferSize) < 0) break
            synchronized(monitor.rawSamples) { monitor.rawSamples.add(monitor.audioBuffer.max()) }
        }
    }
}
