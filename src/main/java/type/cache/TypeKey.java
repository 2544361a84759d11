package type.cache;

import convert.TypeAdapter;

/**
 * Groups a key class and a value class with their TypeAdapter.
 */
public final class TypeKey {
    public final Class keyClass;
    public final Class valueClass;
    public final TypeAdapter adapter;
    public TypeKey(Class key, Class value, TypeAdapter adapter) {
        this.keyClass = key;
        this.valueClass = value;
        this.adapter = adapter;
    }
}
