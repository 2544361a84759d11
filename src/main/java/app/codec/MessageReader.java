/*
 * Declares a sequential reader: the next methods return bare values in stream order with no field
 * index, while getNested and newReaderForField switch to field-keyed or sub-structure reading for
 * a descriptor.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;

public interface MessageReader {

    boolean isDone();
    int getSize();
    SerializersModule getRegistry();
    long nextLong();
    int getCount(SerialDescriptor schema);
    short nextShort();
    float nextFloat();
    double nextDouble();
    boolean nextFlag();
    char nextChar();
    String nextString();
    byte nextByte();

    MessageReader newReaderForField(SerialDescriptor schema);

    FieldReader getNested(SerialDescriptor schema);

    Object parseFrom(KSerializer serializer);
}
