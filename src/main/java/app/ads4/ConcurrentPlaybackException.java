package app.ads4;

import app.reporting.ErrorCode;

public final class ConcurrentPlaybackException extends VungleException {
    /**
     * Takes no arguments, so the code and the message are always the same.
     */
    public ConcurrentPlaybackException() {
        super(ErrorCode.CONCURRENT_PLAYBACK_UNSUPPORTED, "Concurrent playback not supported", null);
    }
}
