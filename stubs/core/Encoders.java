// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package core;

public class Encoders {
    public static encoding.DataEncoder encoder;
}
