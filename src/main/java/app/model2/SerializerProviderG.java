/*
 * Exposes serializer(), which returns the shared SerializerObjectG.INSTANCE; the marker
 * constructor only delegates to the private no-argument constructor.
 */
package app.model2;

import l9.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerProviderG {
    private SerializerProviderG() {
    }

    public SerializerProviderG(DefaultConstructorMarker marker) {
        this();
    }

    public final b_2 serializer() {
        return SerializerObjectG.INSTANCE;
    }
}
