/*
 * Stores TypeAdapterInfo entries keyed by a TypeTriple of three classes, in an ArrayMap guarded by
 * locking on the map itself. put replaces a null info with the shared DEFAULT entry, whose classes
 * are all Object, so put never stores a null value.
 */
package type.cache;

import info.TypeAdapterInfo;
import info.TypeInfoItem;

import keys.TypeTriple;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeAdapterCache {
    public final ArrayMap cache = new ArrayMap<>();
    public final AtomicReference pending = new AtomicReference<>();

    public final void put(Class cls, Class cls2, Class cls3, TypeAdapterInfo typeAdapterMetadata) {
        // ArrayMap is not thread-safe, so every reader and writer must lock this same map object.
        synchronized (this.cache) {
            ArrayMap arrayMap = this.cache;
            TypeTriple cacheKey = new TypeTriple(cls, cls2, cls3);
            if (typeAdapterMetadata == null) {
                typeAdapterMetadata = DEFAULT;
            }
            arrayMap.put(cacheKey, typeAdapterMetadata);
        }
    }

    public static final TypeAdapterInfo DEFAULT = new TypeAdapterInfo(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new TypeInfoItem(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new values.IntValue(0),
                    null)),
            null);
}
