/*
 * Exposes serializer(), which returns the shared SerializerObjectD.INSTANCE; the marker
 * constructor only delegates to the private no-argument constructor.
 */
package app.model2;

import l9.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerProviderD {
    private SerializerProviderD() {
    }

    public SerializerProviderD(DefaultConstructorMarker marker) {
        this();
    }

    public final b_2 serializer() {
        return SerializerObjectD.INSTANCE;
    }
}
