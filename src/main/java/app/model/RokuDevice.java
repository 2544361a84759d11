/*
 * Mutable value holder for a Roku device: seven strings for identity, network address, model and
 * build, plus four capability flags. equals, hashCode and toString each cover all eleven fields,
 * so two instances that agree on every field compare equal and hash alike. The fields are public
 * and mutable, so changing one while an instance is a hash-map key or set member changes its hash.
 */
package app.model;

import helpers.ObjectHelpers;
import kotlin.jvm.internal.Intrinsics;
import text.BuilderAppender;

public final class RokuDevice {
    /**
     * Every string starts null, and equals accepts null on either side through
     * Intrinsics.areEqual.
     */
    public String
            deviceId = null,
            deviceName = null,
            deviceIpAddress = null,
            modelName = null,
            modelNumber = null,
            buildVersion = null,
            softwareBuild = null;
    public boolean supportsFindRemote,
            supportsPrivateListen,
            isTv,
            isStick;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RokuDevice)) return false;
        RokuDevice device = (RokuDevice) other;
        String otherId = device.deviceId;
        // Fields are compared in declaration order and the check stops at the first mismatch,
        // leaving only isStick for the final return.
        if (!Intrinsics.areEqual(this.deviceId, otherId) ||
                !Intrinsics.areEqual(deviceName, device.deviceName) ||
                !Intrinsics.areEqual(deviceIpAddress, device.deviceIpAddress) ||
                !Intrinsics.areEqual(modelName, device.modelName) ||
                !Intrinsics.areEqual(modelNumber, device.modelNumber) ||
                !Intrinsics.areEqual(buildVersion, device.buildVersion) ||
                !Intrinsics.areEqual(softwareBuild, device.softwareBuild) ||
                supportsFindRemote != device.supportsFindRemote ||
                supportsPrivateListen != device.supportsPrivateListen ||
                isTv != device.isTv) return false;
        return isStick == device.isStick;
    }

    @Override
    public final int hashCode() {
        String deviceId = this.deviceId;
        // Seeds the 31-multiplier chain with deviceId's hash, or 0 when it is null. Each hashStep
        // call then receives the running value, the multiplier 31 and the next string field.
        // deviceIpAddress is added inline, with null counting as 0.
        int hashCode = ObjectHelpers.hashStep((deviceId != null ? deviceId.hashCode() : 0) * 31, 31, this.deviceName);
        String deviceIpAddress = this.deviceIpAddress;
        int n3 = ObjectHelpers.hashStep(ObjectHelpers.hashStep(ObjectHelpers.hashStep(ObjectHelpers.hashStep((hashCode + (deviceIpAddress != null ? deviceIpAddress.hashCode() : 0)) * 31, 31, this.modelName), 31, this.modelNumber), 31, this.buildVersion), 31, this.softwareBuild);
        // Each flag adds 1 or 0 before the multiply, and isStick is added last with no multiply.
        // For example, if n3 is 0 here and only isTv is true, the result is 31; if only isStick is
        // true, it is 1.
        n3 = (n3 + (this.supportsFindRemote ? 1 : 0)) * 31;
        n3 = (n3 + (this.supportsPrivateListen ? 1 : 0)) * 31;
        n3 = (n3 + (this.isTv ? 1 : 0)) * 31;
        return n3 + (this.isStick ? 1 : 0);
    }

    @Override
    public final String toString() {
        String str = this.deviceIpAddress;
        final StringBuilder sb = new StringBuilder("RokuDevice(deviceId=");
        sb.append(this.deviceId);
        sb.append(", deviceName=");
        // deviceName, the address label, the address and the model-name label are passed in output
        // order, and the modelName append that follows depends on that order.
        BuilderAppender.appendPairs(sb, this.deviceName, ", deviceIpAddress=", str, ", modelName=");
        sb.append(this.modelName);
        sb.append(", modelNumber=");
        sb.append(this.modelNumber);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", softwareBuild=");
        sb.append(this.softwareBuild);
        sb.append(", supportsFindRemote=");
        sb.append(this.supportsFindRemote);
        sb.append(", supportsPrivateListen=");
        sb.append(this.supportsPrivateListen);
        sb.append(", isTv=");
        sb.append(this.isTv);
        sb.append(", isStick=");
        sb.append(this.isStick);
        sb.append(")");
        return sb.toString();
    }
}
