// Stand-in for Firebase (not served): only the members the app's merged lambdas call.
package P7;

public class c {
    public static void b(P7.c a0) {}
}
