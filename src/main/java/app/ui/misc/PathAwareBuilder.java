package app.ui.misc;

import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;

import java.io.Serializable;

/**
 * The fields hold different types depending on use. build expects a Long in data and a String in
 * payload. getPath expects an Object[] in data and an int[] in payload.
 */
public final class PathAwareBuilder {
    public PathAwareBuilder(int size, ChooseWifiRemoteActivity mPlugVo, String discountOld) {
        this.type = 0;
        this.size = size;
        this.data = mPlugVo;
        this.payload = discountOld;
    }

    public PathAwareBuilder(int type) {
        this.type = type;
    }

    public final int type;
    public Object data;
    public Serializable payload;
    public int size;

    /**
     * A null data throws IllegalStateException naming the missing property. Any other data must be
     * a Long, or the cast fails.
     */
    public c5.b_2 build() {
        String missingProperties = "";
        if (this.data == null) {
            missingProperties = " tokenExpirationTimestamp";
        }
        if (missingProperties.isEmpty()) {
            return new c5.b_2((String) this.payload, (Long) this.data, this.size);
        }
        throw new IllegalStateException("Missing required properties:".concat(missingProperties));
    }

    /**
     * Reads size + 1 entries, so both arrays need at least that many. The result always starts
     * with '$', for example "$.items[2]".
     */
    public String getPath() {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        int count = this.size + 1;
        for (int i = 0; i < count; i++) {
            Object obj = ((Object[]) this.data)[i];
            // Descriptors of kind n9.k_2.f append [index], and -1 appends nothing. Other
            // descriptors append .name only for indexes of 0 or more.
            if (obj instanceof n9.g_2) {
                n9.g_2 descriptor = (n9.g_2) obj;
                if (R8.k_2.a(descriptor.getKind(), n9.k_2.f)) {
                    if (((int[]) this.payload)[i] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.payload)[i]);
                        sb.append("]");
                    }
                } else {
                    int elementIndex = ((int[]) this.payload)[i];
                    if (elementIndex >= 0) {
                        sb.append(".");
                        sb.append(descriptor.e(elementIndex));
                    }
                }
            } else if (obj != r9.m_2.a) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        String result = sb.toString();
        R8.k_2.e(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only type 2 renders the path. Other types fall back to Object.toString.
        switch (this.type) {
            case 2:
                return getPath();
            default:
                return super.toString();
        }
    }
}
