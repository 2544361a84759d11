package app.codec;

import descriptor.CoroutineScopeLike;

import modules.SerializerRegistry;

import serializer.ValueSerializer;

/**
 * Reads values in sequence. The next methods take no field index and consume whatever comes next.
 */
public interface MessageReader {

    boolean isDone();
    int getSize();
    SerializerRegistry getRegistry();
    long nextLong();
    int getCount(CoroutineScopeLike schema);
    short nextShort();
    float nextFloat();
    double nextDouble();
    boolean nextFlag();
    char nextChar();
    String nextString();
    byte nextByte();

    /**
     * Both of these enter a structure described by the given schema.
     */
    MessageReader newReaderForField(CoroutineScopeLike schema);

    FieldReader getNested(CoroutineScopeLike schema);

    Object parseFrom(ValueSerializer serializer);
}
