package app.model2;

import l9.b_2;

import R8.f_2;

public final class SerializerProviderG {
    private SerializerProviderG() {
    }

    public SerializerProviderG(f_2 marker) {
        this();
    }

    /**
     * Returns SerializerObjectG.INSTANCE; no serializer is built per call.
     */
    public final b_2 serializer() {
        return SerializerObjectG.INSTANCE;
    }
}
