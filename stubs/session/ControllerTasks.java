// Stand-in for third-party SDK internals (not served): only the members the app's merged lambdas call.
package session;

public class ControllerTasks {
    public static void runController(session.SessionController a0, app.playback.PlaybackState a1, command.CommandListener a2) {}
}
