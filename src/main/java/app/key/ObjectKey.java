package app.key;

import cache.CacheKey;

import java.security.MessageDigest;

import util.Checks;

/**
 * A simple implementation of {@link CacheKey} that uses toString() to
 * populate the digest in {@link CacheKey#updateDigest(MessageDigest)}.
 */
public final class ObjectKey implements CacheKey {

    public final Object object;

    public ObjectKey(Object object) {
        // Null is rejected here so equals, hashCode and the digest can dereference without checks.
        Checks.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest uses toString while equality uses equals, so toString must be stable and
        // differ for unequal objects.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
