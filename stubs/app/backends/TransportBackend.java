// Stand-in for the Firebase copy (not served): a backend events are sent to.
package app.backends;

public interface TransportBackend {
}
