/*
 * Immutable pairing of a class with the ValueConverter used for it; both fields are set once in
 * the constructor.
 */
package type.cache;

import convert.ValueConverter;

public final class ClassConverterEntry {
    public final Class clazz;
    public final ValueConverter converter;

    public ClassConverterEntry(Class clazz, ValueConverter converter) {
        this.clazz = clazz;
        this.converter = converter;
    }
}
