/*
 * Declares the read side of a field-keyed decoder built on kotlinx.serialization descriptors. A
 * caller names each field by its SerialDescriptor and index and gets a typed value back.
 * readNested returns a MessageReader for a sub-structure, and MessageReader.getNested leads back
 * to this interface.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;

public interface FieldReader {

    void clearField(SerialDescriptor schema);

    /**
     * Every read names the field by its descriptor and index.
     */
    double readDouble(SerialDescriptor schema, int fieldId);

    int getCount(SerialDescriptor schema);

    boolean readBoolean(SerialDescriptor schema, int fieldId);

    float readFloat(SerialDescriptor schema, int fieldId);
    int readInt(SerialDescriptor schema, int fieldId);
    char readChar(SerialDescriptor schema, int fieldId);
    SerializersModule getRegistry();
    long readLong(SerialDescriptor schema, int fieldId);
    short readShort(SerialDescriptor schema, int fieldId);
    String readString(SerialDescriptor schema, int fieldId);
    public byte readByte(SerialDescriptor schema, int fieldId);
    /**
     * Both readGroup and readMessage take the KSerializer for the nested type plus a current value
     * and return an untyped Object, which callers must cast.
     */
    public Object readGroup(SerialDescriptor schema, int fieldId, KSerializer serializer, Object value);
    public Object readMessage(SerialDescriptor schema, int fieldId, KSerializer serializer, Object value);
    public MessageReader readNested(SerialDescriptor schema, int fieldId);
}
