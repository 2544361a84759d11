/*
 * Marks a parceled device as infrared (case 4) or air conditioner (case 0).
 */
package remote.parcel;

public enum DeviceType {
    IRDevice,
    AirConDevice;
}
