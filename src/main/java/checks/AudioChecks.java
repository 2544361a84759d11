package checks;

import android.content.Context;
import android.media.AudioManager;

/** Checks before the phone plays the TV's sound (private listening). */
public final class AudioChecks {

    private AudioChecks() {
    }

    /** The phone can play media audio: it has an audio service and no call holds the audio. */
    public static boolean isAudioAvailable(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return false;
        }
        int mode = am.getMode();
        return mode != AudioManager.MODE_IN_CALL && mode != AudioManager.MODE_IN_COMMUNICATION;
    }
}
