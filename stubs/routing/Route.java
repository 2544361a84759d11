// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package routing;

public class Route {
    public Route(String a0, byte[] a1, transport.Importance a2) {
    }
}
