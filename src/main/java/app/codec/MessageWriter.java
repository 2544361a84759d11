package app.codec;

import descriptor.CoroutineScopeLike;

import modules.SerializerRegistry;

import serializer.ValueSerializer;

/**
 * Writes single values directly, or structures through beginNested and beginField.
 */
public interface MessageWriter {

    void setSize(int value);

    void setString(String value);

    void finish();

    SerializerRegistry getRegistry();

    void setFlag(boolean value);

    FieldWriter getFieldWriter(CoroutineScopeLike schema);

    void setByte(byte value);

    void setChar(char value);

    void setShort(short value);

    void setLong(long value);

    void setDouble(double value);

    void setFloat(float value);

    MessageWriter beginNested(CoroutineScopeLike schema);

    /**
     * beginField and endField each take a schema and a field index, and the two are used as a
     * pair.
     */
    FieldWriter beginField(CoroutineScopeLike schema, int fieldId);

    void setValue(ValueSerializer serializer, Object value);

    void endField(CoroutineScopeLike schema, int fieldId);
}
