// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package command;

public class CommandSender {
    public static void send(command.CommandSender a0, java.lang.String a1, java.lang.String a2) {}
}
