// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package text;

public class StringReceiver {
    public static void receive(text.StringReceiver a0, java.lang.String a1) {}
}
