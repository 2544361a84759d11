// Stand-in for Firebase Remote Config / Installations (not served): only the members the app's merged lambdas call.
package i5;

public class c {
    public j5.h_2 g;
    public static i5.c a() { return new c(); }
}
