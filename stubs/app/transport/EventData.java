// Stand-in for the Firebase copy (not served): one event to send.
package app.transport;

public class EventData {
}
