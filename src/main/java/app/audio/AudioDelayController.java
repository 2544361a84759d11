/*
 * Holds the shared state of the audio delay screen's presenter: recording flags, sample lists,
 * timing values and the jobs that the coroutines in this package start and cancel. Those
 * coroutines read and write these public fields directly. To end a run they call cancelJobs,
 * resetState and stopRecording in that order. sendKeyPress hands its network call to a coroutine
 * on the IO dispatcher. Both lazies put off creating the HTTP client and reading the minimum
 * buffer size until first use.
 */
package app.audio;

import android.media.AudioRecord;
import android.text.TextUtils;

import app.ui.MediaUtils;
import coroutines.Coroutines;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import ads.wrapper.AdWrapper;
import kotlin.Lazy;
import mvp.BasePresenter;
import tv.remote.net.RokuApi;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;

import okhttp3.OkHttpClient;

public final class AudioDelayController extends BasePresenter {

    public final Lazy httpClientLazy = MediaUtils.createUnsafeLazy(AudioDefaults.HTTP_CLIENT_INITIALIZER);
    public final ArrayList pendingSamples = new ArrayList();
    public final ArrayList historySamples = new ArrayList();
    public int audioSource;
    public AdWrapper connection;
    /**
     * Must stay declared above audioBuffer. Field initializers run in declaration order, so moving
     * it below would leave it null when getBufferSize sizes the buffer.
     */
    public final Lazy bufferSizeLazy = MediaUtils.createUnsafeLazy(AudioDefaults.MIN_BUFFER_SIZE_INITIALIZER);
    public AudioRecord audioRecord;
    public boolean recording;
    public int channelCount;
    /**
     * The array length is fixed when the controller is built, taken from the lazily read buffer
     * size.
     */
    public final short[] audioBuffer = new short[getBufferSize()];
    public final ArrayList rawSamples = new ArrayList();
    public final ArrayList processedSamples = new ArrayList();
    public long sampleCount;
    public boolean delayActive;
    public DocumentBuilder xmlBuilder;
    public String deviceAddress;
    public float currentVolume;
    public long elapsedMs;
    public Job recordJob;
    public Job playbackJob;
    public double delayMillis;

    public AudioDelayController() {
        super(3);
    }

    public final int getBufferSize() {
        return ((Number) this.bufferSizeLazy.getValue()).intValue();
    }

    public final OkHttpClient getHttpClient() {
        return (OkHttpClient) this.httpClientLazy.getValue();
    }

    /**
     * Either job may be null if it was never launched, and null ones are skipped. Cancelling a job
     * does not clear its field.
     */
    public final void cancelJobs() {
        Job launchedJob = this.recordJob;
        if (launchedJob != null) {
            launchedJob.cancel(null);
        }
        Job launchedJob2 = this.playbackJob;
        if (launchedJob2 != null) {
            launchedJob2.cancel(null);
        }
    }

    /**
     * One try covers every step. If stop throws, the release, the nulling of the field, the
     * clearing of both lists and the zeroing of sampleCount are all skipped, and the exception is
     * dropped.
     */
    public final void stopRecording() {
        try {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.stop();
            }
            AudioRecord audioRecord2 = this.audioRecord;
            if (audioRecord2 != null) {
                audioRecord2.release();
            }
            this.audioRecord = null;
            this.recording = false;
            this.rawSamples.clear();
            this.processedSamples.clear();
            this.sampleCount = 0L;
        } catch (Exception e) {
            // suppressed
        }
    }

    /**
     * Does nothing when RokuApi reports no connection or baseUrl is null or empty, so no request
     * is queued. Otherwise the POST runs off the main thread.
     */
    public final void sendKeyPress(String baseUrl, String key) {
        if (!RokuApi.isConnected() || TextUtils.isEmpty(baseUrl)) {
            return;
        }
        Coroutines.launch(getScope(), Dispatchers.getIO(), 0, new SendKeyPressCoroutine(baseUrl, key, this, null), 2);
    }

    /**
     * Clears measurement results only. The AudioRecord, the recording flag and the jobs are left
     * to stopRecording and cancelJobs.
     */
    public final void resetState() {
        this.historySamples.clear();
        this.pendingSamples.clear();
        this.elapsedMs = 0L;
        this.delayMillis = 0.0;
        this.delayActive = false;
    }

}
