package app.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A key implementation that updates the given message digest with no data.
 */
public final class EmptySignature implements Key {

    /**
     * Shared singleton; equals is inherited identity, so every use must go through INSTANCE.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
