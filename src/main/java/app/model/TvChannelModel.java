/*
 * Two-string value object for a TV channel with field-wise equals, a 31-based hashCode and a
 * "TvChannelModel(channelId=..., channelName=...)" string.
 */
package app.model;

import helpers.ObjectHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class TvChannelModel {
    public String channelId;
    public String channelName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TvChannelModel)) return false;
        TvChannelModel tvChannelModel = (TvChannelModel) obj;
        // Null fields are compared as plain values through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.channelId, tvChannelModel.channelId) && Intrinsics.areEqual(this.channelName, tvChannelModel.channelName);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null before hashing. For channelId "a" (hash 97) and channelName
        // "b" (hash 98), the result is 97*31 + 98 = 3105.
        int i = channelId.hashCode();
        int hashCode = channelName.hashCode();
        return hashCode + (i * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TvChannelModel(channelId=");
        sb.append(this.channelId);
        sb.append(", channelName=");
        return ObjectHelpers.appendAndBuild(sb, this.channelName, ")");
    }
}
