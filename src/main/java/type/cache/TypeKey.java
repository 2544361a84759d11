package type.cache;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Groups a key class and a value class with their ResourceDecoder.
 */
public final class TypeKey {
    public final Class keyClass;
    public final Class valueClass;
    public final ResourceDecoder adapter;
    public TypeKey(Class key, Class value, ResourceDecoder adapter) {
        this.keyClass = key;
        this.valueClass = value;
        this.adapter = adapter;
    }
}
