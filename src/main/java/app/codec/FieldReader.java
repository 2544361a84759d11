package app.codec;

import descriptor.CoroutineScopeLike;

import modules.SerializerRegistry;

import schema.PrimitiveSchema;

import serializer.ValueSerializer;

/**
 * Reads the fields of one structure. Each call names the schema and the index of the field within
 * it.
 */
public interface FieldReader {

    void clearField(CoroutineScopeLike schema);

    /**
     * Some reads take PrimitiveSchema and others CoroutineScopeLike, so callers must pass the
     * matching type.
     */
    double readDouble(PrimitiveSchema schema, int fieldId);

    int getCount(CoroutineScopeLike schema);

    boolean readBoolean(CoroutineScopeLike schema, int fieldId);

    float readFloat(CoroutineScopeLike schema, int fieldId);
    int readInt(CoroutineScopeLike schema, int fieldId);
    char readChar(PrimitiveSchema schema, int fieldId);
    SerializerRegistry getRegistry();
    long readLong(CoroutineScopeLike schema, int fieldId);
    short readShort(PrimitiveSchema schema, int fieldId);
    String readString(CoroutineScopeLike schema, int fieldId);
    public byte readByte(PrimitiveSchema schema, int fieldId);
    /**
     * Structured reads take the serializer to decode with and an existing value to pass along.
     */
    public Object readGroup(CoroutineScopeLike schema, int fieldId, ValueSerializer serializer, Object value);
    public Object readMessage(CoroutineScopeLike schema, int fieldId, ValueSerializer serializer, Object value);
    /**
     * Returns a MessageReader limited to one field.
     */
    public MessageReader readNested(PrimitiveSchema schema, int fieldId);
}
