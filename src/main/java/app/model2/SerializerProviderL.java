package app.model2;

import l9.b_2;

import R8.f_2;

public final class SerializerProviderL {
    private SerializerProviderL() {
    }

    public SerializerProviderL(f_2 marker) {
        this();
    }

    /**
     * Returns SerializerObjectL.INSTANCE; no serializer is built per call.
     */
    public final b_2 serializer() {
        return SerializerObjectL.INSTANCE;
    }
}
