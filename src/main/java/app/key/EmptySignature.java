package app.key;

import cache.CacheKey;

import java.security.MessageDigest;

/**
 * A key implementation that updates the given message digest with no data.
 */
public final class EmptySignature implements CacheKey {

    /**
     * Shared singleton; equals is inherited identity, so every use must go through INSTANCE.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
