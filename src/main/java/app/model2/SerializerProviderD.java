package app.model2;

import l9.b_2;

import R8.f_2;

public final class SerializerProviderD {
    private SerializerProviderD() {
    }

    public SerializerProviderD(f_2 marker) {
        this();
    }

    /**
     * Returns SerializerObjectD.INSTANCE; no serializer is built per call.
     */
    public final b_2 serializer() {
        return SerializerObjectD.INSTANCE;
    }
}
