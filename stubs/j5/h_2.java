// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package j5;

public class h_2 {
    public j5.c c_3;
    public j5.c d;
    public static java.util.regex.Pattern e;
    public void b(java.lang.String a0, java.lang.Object a1) {}
    public static j5.d c(j5.c a0) { return null; }
}
