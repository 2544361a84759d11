// Stand-in for Firebase datatransport (not served): only the members the app's merged lambdas call.
package transport;

public class Importance {
}
