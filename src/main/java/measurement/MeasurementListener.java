package measurement;

/**
 * Marker interface of the app's base activity; it declares no callbacks.
 */
public interface MeasurementListener {
}
