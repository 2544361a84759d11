/*
 * Declares the write side matching FieldReader: each typed write names its field by descriptor and
 * index, and openNested returns a MessageWriter so a sub-structure can be written through the
 * message-level interface.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;

public interface FieldWriter {

    public boolean hasField(SerialDescriptor schema);
    public MessageWriter openNested(SerialDescriptor schema, int fieldId);
    public void writeBoolean(SerialDescriptor schema, int fieldId, boolean value);
    public void writeByte(SerialDescriptor schema, int fieldId, byte value);
    public void writeChar(SerialDescriptor schema, int fieldId, char value);

    public void writeDouble(SerialDescriptor schema, int field, double value);

     void writeFloat(SerialDescriptor schema, int fieldId, float value);

     void writeGroup(SerialDescriptor schema, int fieldId, KSerializer serializer, Object value);
     void writeLong(SerialDescriptor schema, int fieldId, long value);

     void clearField(SerialDescriptor schema);

     void writeMessage(SerialDescriptor schema, int fieldId, KSerializer serializer, Object value);

     void writeShort(SerialDescriptor schema, int fieldId, short value);


     void writeString(SerialDescriptor schema, int fieldId, String value);


     /**
      * Unlike the other writes, writeTag takes the field index first and the descriptor last, so
      * its arguments must not be passed in the usual order.
      */
     void writeTag(int fieldId, int value, SerialDescriptor schema);
}
