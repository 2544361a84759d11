/*
 * Declares the sequential writer that pairs with MessageReader: set methods write bare values in
 * order, and beginField and endField bracket one field by descriptor and index. beginNested opens
 * a sub-structure, getFieldWriter switches to field-keyed writing, and finish ends the output.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;

public interface MessageWriter {

    void setSize(int value);

    void setString(String value);

    void finish();

    SerializersModule getRegistry();

    void setFlag(boolean value);

    FieldWriter getFieldWriter(SerialDescriptor schema);

    void setByte(byte value);

    void setChar(char value);

    void setShort(short value);

    void setLong(long value);

    void setDouble(double value);

    void setFloat(float value);

    MessageWriter beginNested(SerialDescriptor schema);

    FieldWriter beginField(SerialDescriptor schema, int fieldId);

    void setValue(KSerializer serializer, Object value);

    void endField(SerialDescriptor schema, int fieldId);
}
