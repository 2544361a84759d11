// Stand-in for an ad SDK's device listener (not served).
package devices;

public interface DeviceListener {
}
