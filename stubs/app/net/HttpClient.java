// Stand-in for Vungle SDK (not served): only the members the app's merged lambdas call.
package app.net;

public class HttpClient {
}
