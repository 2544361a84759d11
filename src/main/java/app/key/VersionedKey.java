package app.key;

import cache.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.MainLooperHelper;

public final class VersionedKey implements CacheKey {
    public final int version;
    public final CacheKey key;

    public VersionedKey(int version, CacheKey key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The wrapped key is digested before the version, written as four big-endian bytes;
        // changing this order changes every digest.
        key.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof VersionedKey) {
            VersionedKey other = (VersionedKey) object;
            // Equality uses the same inputs as the digest: version and wrapped key.
            return version == other.version
                    && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return MainLooperHelper.hash(version, key);
    }
}
