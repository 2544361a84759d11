/*
 * Does one of two jobs, depending on how the fields are filled. build() assembles a TokenResult
 * from payload, data and size. getPath(), used by toString when type is 2, renders a
 * kotlinx.serialization JSON path. For paths, data must hold an Object[] of path elements, payload
 * an int[] of indexes in the same slots, and size the index of the last used slot.
 */
package app.ui.misc;

import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;

import com.google.firebase.installations.remote.TokenResult;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

public final class PathAwareBuilder {
    public PathAwareBuilder(int size, ChooseWifiRemoteActivity mPlugVo, String discountOld) {
        this.type = 0;
        this.size = size;
        this.data = mPlugVo;
        this.payload = discountOld;
    }

    /**
     * The type-only constructor leaves data and payload null and size 0 for the caller to fill.
     */
    public PathAwareBuilder(int type) {
        this.type = type;
    }

    public final int type;
    public Object data;
    public Serializable payload;
    public int size;

    public TokenResult build() {
        String missingProperties = "";
        // Only data is checked; a null payload passes and becomes a null token string.
        if (this.data == null) {
            missingProperties = " tokenExpirationTimestamp";
        }
        if (missingProperties.isEmpty()) {
            // data must be a Long here, because it is cast for the expiration argument.
            return new TokenResult((String) this.payload, (Long) this.data, this.size);
        }
        // With data null, the message reads "Missing required properties:
        // tokenExpirationTimestamp".
        throw new IllegalStateException("Missing required properties:".concat(missingProperties));
    }

    public String getPath() {
        StringBuilder sb = new StringBuilder();
        // Example: data [list descriptor, map key "id"] with payload [2, 0] and size 1 gives
        // $[2]['id'].
        sb.append('$');
        // size is the index of the last used slot, so size + 1 slots are read: size 1 reads slots
        // 0 and 1.
        int count = this.size + 1;
        for (int i = 0; i < count; i++) {
            Object obj = ((Object[]) this.data)[i];
            // List descriptors append [index], and -1 appends nothing. Other
            // descriptors append .name only for indexes of 0 or more.
            if (obj instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) obj;
                if (Intrinsics.areEqual(descriptor.getKind(), StructureKind.LIST.INSTANCE)) {
                    if (((int[]) this.payload)[i] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.payload)[i]);
                        sb.append("]");
                    }
                } else {
                    int elementIndex = ((int[]) this.payload)[i];
                    if (elementIndex >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(elementIndex));
                    }
                }
            } else if (!isTombstone(obj)) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        String result = sb.toString();
        // Kotlin's null check on the built string.
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    /** The JSON path's placeholder for a slot with no key yet (a class Java cannot name). */
    private static boolean isTombstone(Object obj) {
        return obj != null && "kotlinx.serialization.json.internal.JsonPath$Tombstone".equals(obj.getClass().getName());
    }

    @Override // java.lang.Object
    public String toString() {
        // Only type 2 renders a path; every other type keeps Object's default class-and-hash text.
        switch (this.type) {
            case 2:
                return getPath();
            default:
                return super.toString();
        }
    }
}
