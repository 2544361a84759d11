// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package messaging;

public class MessageHandler {
    public static void handleMessage(messaging.MessageHandler a0, java.lang.String a1) {}
}
