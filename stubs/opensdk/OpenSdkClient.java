// Stand-in for an ad SDK's open-SDK client (not served): holds the device listener a broadcast reaches.
package opensdk;

import devices.DeviceListener;

public class OpenSdkClient {
    public DeviceListener deviceListener;
}
