// Stand-in for play-services-appset (not served): only the members the app's merged lambdas call.
package L7;

public class b_2 {
    public static void b(L7.b_2 a0, com.google.android.gms.appset.AppSetIdInfo a1) {}
}
