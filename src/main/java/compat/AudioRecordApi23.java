package compat;

import android.media.AudioRecord;

/**
 * AudioRecord call added in API 23, kept apart so older devices never load it.
 */
public final class AudioRecordApi23 {
    private AudioRecordApi23() {
    }

    /**
     * Reads up to size samples into buffer from offset 0, blocking until they are read; returns
     * the count read or a negative AudioRecord error code.
     */
    public static int read(AudioRecord record, short[] buffer, int size) {
        return record.read(buffer, 0, size, AudioRecord.READ_BLOCKING);
    }
}
