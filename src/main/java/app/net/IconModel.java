/*
 * Pair of an icon id and its bitmap, with value equality and hashing over both fields.
 */
package app.net;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class IconModel {
    public final Bitmap data;
    public final String id;

    public IconModel(String id, Bitmap bitmap) {
        this.id = id;
        this.data = bitmap;
    }

    /**
     * Equal only when both id and data match; Intrinsics.areEqual treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconModel)) {
            return false;
        }
        IconModel iconModel = (IconModel) obj;
        if (!Intrinsics.areEqual(this.id, iconModel.id) || !Intrinsics.areEqual(this.data, iconModel.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Result is 31 times the id hash plus the bitmap hash, using 0 for a null bitmap.
        int hashCode = this.id.hashCode() * 31;
        Bitmap bitmap = this.data;
        return hashCode + (bitmap == null ? 0 : bitmap.hashCode());
    }

    public final String toString() {
        return "IconModel(id=" + this.id + ", data=" + this.data + ")";
    }
}
