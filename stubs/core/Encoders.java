// Stand-in for Firebase (not served): only the members the app's merged lambdas call (h2).
package core;

public class Encoders {
    public static encoding.DataEncoder encoder;
}
