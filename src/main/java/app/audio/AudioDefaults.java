/*
 * Lazy-initializer lambdas chosen by a variant code: MIN_BUFFER_SIZE_INITIALIZER yields the
 * recorder's minimum buffer size for mono 16-bit PCM, and HTTP_CLIENT_INITIALIZER yields an HTTP
 * client.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AudioDefaults extends Lambda implements Function0 {
    public static final AudioDefaults MIN_BUFFER_SIZE_INITIALIZER = new AudioDefaults(0, 0);
    public static final AudioDefaults HTTP_CLIENT_INITIALIZER = new AudioDefaults(0, 1);
    public final int variant;

    public AudioDefaults(int arity, int type) {
        super(arity);
        this.variant = type;
    }

    @Override
    public final Object invoke() {
        // Variant 0 returns a boxed int; any other value returns a new OkHttpClient on every call,
        // so a caller must cache the result to share one client.
        switch(this.variant) {
            case 0:
            // 44100 Hz
            return AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            default:
            return new OkHttpClient();
        }
    }
}
