package app.codec;

import descriptor.CoroutineScopeLike;

import schema.PrimitiveSchema;

import serializer.ValueSerializer;

/**
 * Write-side counterpart of FieldReader. Each write names the schema and the field index.
 */
public interface FieldWriter {

    public boolean hasField(CoroutineScopeLike schema);
    /**
     * Returns a MessageWriter limited to one field, the mirror of FieldReader.readNested.
     */
    public MessageWriter openNested(PrimitiveSchema schema, int fieldId);
    public void writeBoolean(CoroutineScopeLike schema, int fieldId, boolean value);
    public void writeByte(PrimitiveSchema schema, int fieldId, byte value);
    public void writeChar(PrimitiveSchema schema, int fieldId, char value);

    public void writeDouble(PrimitiveSchema schema, int field, double value);

     void writeFloat(CoroutineScopeLike schema, int fieldId, float value);

     void writeGroup(CoroutineScopeLike schema, int fieldId, ValueSerializer serializer, Object value);
     void writeLong(CoroutineScopeLike schema, int fieldId, long value);

     void clearField(CoroutineScopeLike schema);

     void writeMessage(CoroutineScopeLike schema, int fieldId, ValueSerializer serializer, Object value);

     void writeShort(PrimitiveSchema schema, int fieldId, short value);


     void writeString(CoroutineScopeLike schema, int fieldId, String value);


     /**
      * The argument order differs from the other methods: field index first, then value, with the
      * schema last.
      */
     void writeTag(int fieldId, int value, CoroutineScopeLike schema);
}
