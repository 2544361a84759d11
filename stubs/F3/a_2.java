// Stand-in for AdMob mediation adapters (not served): only the members the app's merged lambdas call.
package F3;

public class a_2 {
    public a_2(com.google.android.gms.ads.mediation.InitializationCompleteCallback a0) {
    }
    public a_2() {
    }
}
