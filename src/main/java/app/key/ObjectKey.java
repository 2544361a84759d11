/*
 * Wraps a non-null object as a Glide cache key. The disk-cache digest is fed the bytes of the
 * object's toString() in Key.CHARSET, while equals and hashCode delegate to the wrapped object, so
 * in-memory key identity follows the object's own equality.
 */
package app.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * A simple implementation of {@link Key} that uses toString() to
 * populate the digest in {@link Key#updateDiskCacheKey(MessageDigest)}.
 */
public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two equal objects whose toString() output differs give different disk keys, and two
        // unequal objects that print the same give the same disk key.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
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
