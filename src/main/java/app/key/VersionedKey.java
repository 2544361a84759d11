/*
 * Combines an integer version with another Glide key, so changing the version changes the cache
 * key. The digest gets the inner key's bytes followed by the version, and equality needs both
 * parts to match.
 */
package app.key;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import java.util.Objects;

public final class VersionedKey implements Key {
    public final int version;
    public final Key key;

    public VersionedKey(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // ByteBuffer is big-endian by default, so version 1 appends the four bytes 00 00 00 01
        // after the inner key's data.
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof VersionedKey) {
            VersionedKey other = (VersionedKey) object;
            return version == other.version
                    && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, key);
    }
}
