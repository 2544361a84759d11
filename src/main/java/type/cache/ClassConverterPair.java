/*
 * Immutable pairing of a class with its TypeConverter, set once in the constructor and never
 * changed.
 */
package type.cache;

import convert.TypeConverter;

public final class ClassConverterPair {
    public final Class clazz;
    public final TypeConverter converter;

    public ClassConverterPair(Class cls, TypeConverter typeConverter) {
        this.clazz = cls;
        this.converter = typeConverter;
    }
}
