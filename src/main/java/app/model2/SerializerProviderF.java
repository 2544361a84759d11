package app.model2;

import l9.b_2;

import R8.f_2;

public final class SerializerProviderF {
    private SerializerProviderF() {
    }

    public SerializerProviderF(f_2 marker) {
        this();
    }

    /**
     * Returns SerializerObjectF.INSTANCE; no serializer is built per call.
     */
    public final b_2 serializer() {
        return SerializerObjectF.INSTANCE;
    }
}
