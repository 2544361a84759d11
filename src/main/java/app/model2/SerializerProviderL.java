/*
 * Exposes serializer(), which returns the shared SerializerObjectL.INSTANCE; the marker
 * constructor only delegates to the private no-argument constructor.
 */
package app.model2;

import l9.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerProviderL {
    private SerializerProviderL() {
    }

    public SerializerProviderL(DefaultConstructorMarker marker) {
        this();
    }

    public final b_2 serializer() {
        return SerializerObjectL.INSTANCE;
    }
}
