/*
 * Exposes serializer(), which returns the shared SerializerObjectJ.INSTANCE; the marker
 * constructor only delegates to the private no-argument constructor.
 */
package app.model2;

import l9.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerProviderJ {
    private SerializerProviderJ() {
    }

    public SerializerProviderJ(DefaultConstructorMarker marker) {
        this();
    }

    public final b_2 serializer() {
        return SerializerObjectJ.INSTANCE;
    }
}
